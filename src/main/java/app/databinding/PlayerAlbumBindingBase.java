/*
 * Holds final references to five icon views of the player album screen. Each is assigned once in
 * the constructor and is readable by any code holding the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerAlbumBindingBase extends ViewDataBinding {
    // views
    public final ImageView ivPlayerAlbumImport;
    public final ImageView ivPlayerAlbumPlay;
    public final ImageView ivPlayerPrivateAlbum;
    public final ImageView ivPlayerPublicAlbum;
    public final ImageView ivPlayerShotImport;

    /**
     * Arguments are bound by position, and all five are ImageView. Passing them in another order
     * compiles but stores the wrong icon in each field.
     */
    public PlayerAlbumBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlayerAlbumImport
        , ImageView ivPlayerAlbumPlay
        , ImageView ivPlayerPrivateAlbum
        , ImageView ivPlayerPublicAlbum
        , ImageView ivPlayerShotImport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayerAlbumImport = ivPlayerAlbumImport;
        this.ivPlayerAlbumPlay = ivPlayerAlbumPlay;
        this.ivPlayerPrivateAlbum = ivPlayerPrivateAlbum;
        this.ivPlayerPublicAlbum = ivPlayerPublicAlbum;
        this.ivPlayerShotImport = ivPlayerShotImport;
    }
}
