// Stand-in for the maker's media picker library: which kind of media to list.
package lib.ext.picker.model.type;

public enum MediaType {
    PHOTO, VIDEO
}
