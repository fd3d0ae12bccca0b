// Stand-in for the App Inventor runtime, the host that loads this extension; it holds only what TableView uses.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A component that shows an Android view, such as an arrangement. */
public abstract class AndroidViewComponent {
    public abstract View getView();
}
