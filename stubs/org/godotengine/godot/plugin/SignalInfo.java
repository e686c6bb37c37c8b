// Stands in for the Godot engine's description of a plugin signal.
package org.godotengine.godot.plugin;

public class SignalInfo {
    private final String name;

    /**
     * Parameter types are dropped here; Godot keeps them.
     */
    public SignalInfo(String name, Class<?>... paramTypes) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
