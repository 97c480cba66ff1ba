/*
 * Gathers a capture's template, options and callbacks, then build turns them into a
 * CaptureSettings.
 */
package camera.dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import cameraimpl.CaptureSettings;
import cameraimpl.MutableOptions;
import cameraimpl.OptionSet;

/** Builds the settings of a capture: template, options and callbacks. */
public class CaptureSettingsBuilder {
    /** -1: no template chosen. */
    public Integer templateType = -1;
    public MutableOptions options = MutableOptions.from(new OptionSet());
    public final List<Object> callbacks = new ArrayList<>();

    /**
     * Adds callbacks in the collection's iteration order and keeps duplicates, because callbacks
     * is a list.
     */
    public void addAllCallbacks(Collection<?> all) {
        callbacks.addAll(all);
    }

    public void addCallback(CaptureCallbackWrapper callback) {
        callbacks.add(callback);
    }

    public void addOptions(OptionSet more) {
        // putAll replaces values, so for a key already present the option from more wins.
        options.values.putAll(more.values);
    }

    public CaptureSettings build() {
        // The callback list is copied, so callbacks added after build do not reach these settings.
        // The template stays -1 if none was set.
        return new CaptureSettings(new ArrayList<>(callbacks), templateType, MutableOptions.from(options));
    }
}
