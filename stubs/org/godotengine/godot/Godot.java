// Stands in for the Godot engine's Android host; its engine side loads, calls and listens to plugins.
package org.godotengine.godot;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.godotengine.godot.plugin.GodotPlugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Godot {
    private final Activity activity;
    private final List<String> signals = new ArrayList<>();

    public Godot(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Builds the plugin that the manifest's meta-data names. */
    public GodotPlugin loadPlugin(String name) throws Exception {
        String className = activity.getPackageManager()
                .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("org.godotengine.plugin.v1." + name);
        return (GodotPlugin) Class.forName(className).getConstructor(Godot.class).newInstance(this);
    }

    /** Calls a public method that the plugin exposes, as a script does. */
    public Object call(GodotPlugin plugin, String method, Object... args) throws Exception {
        if (!plugin.getPluginMethods().contains(method)) {
            throw new IllegalArgumentException(plugin.getPluginName() + " does not expose " + method);
        }
        for (Method m : plugin.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(plugin, args);
            }
        }
        throw new NoSuchMethodException(plugin.getPluginName() + " has no function " + method);
    }

    /** The signals emitted so far, in order: name and arguments. */
    public List<String> getSignals() {
        return signals;
    }

    /**
     * Signals only land in this list for getSignals. In Godot they reach the engine's scripts.
     */
    public void onSignal(String name, Object... args) {
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        signals.add(line.toString());
    }
}
