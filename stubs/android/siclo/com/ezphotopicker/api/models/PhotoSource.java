// Stand-in for ezphotopicker's PhotoSource (siclo.com.ezphotopicker), because the library is not
// served here. Only the gallery is offered (the app asks for nothing else).
package siclo.com.ezphotopicker.api.models;

public enum PhotoSource {
    GALLERY
}
