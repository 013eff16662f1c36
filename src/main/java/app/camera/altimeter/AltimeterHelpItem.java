/*
 * Plain holder for one help row's title and icon resource.
 */
package app.camera.altimeter;

public class AltimeterHelpItem {
    public String title;
    public int iconRes;
}
