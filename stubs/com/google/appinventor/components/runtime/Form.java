// Stand-in for the App Inventor runtime, the host that loads this extension; it holds only what TableView uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** A screen: the Activity that contains the components it creates and runs their event handlers. */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    /** Runs this screen's handler for the event; says whether there was one. A plain screen has none. */
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        return false;
    }
}
