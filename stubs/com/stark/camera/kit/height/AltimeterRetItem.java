// Stand-in for the maker's camera kit (com.stark.camera.kit.height): one altimeter result row, a name and its value.
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public String name;
    public String value;
}
