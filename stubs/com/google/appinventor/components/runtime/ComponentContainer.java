// Stand-in for the App Inventor runtime, the host that loads this extension; it holds only what TableView uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Form $form();

    Activity $context();
}
