/*
 * Shows a list of NotificationModel items in a RecyclerView. Each row is inflated from
 * notification_item and given the shared RequestManager, and binding passes the item at the row's
 * position to NotificationViewHolder.bindData. The list is the caller's own reference, so its size
 * at each call decides the row count.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.notifications.NotificationModel;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    ArrayList<NotificationModel> arrayList;
    RequestManager requestManager;

    public NotificationAdapter(RequestManager requestManager , ArrayList<NotificationModel> arrayList) {
        this.requestManager = requestManager;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // parent is still passed so the item layout's params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(itemView , requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
