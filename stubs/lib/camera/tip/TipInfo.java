// Stand-in for the maker's camera library (lib.camera.tip): the tip a camera filter carries; the app reads none of it.
package lib.camera.tip;

public class TipInfo {
}
