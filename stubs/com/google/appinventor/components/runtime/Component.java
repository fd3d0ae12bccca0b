// Stand-in for the App Inventor runtime, the host that loads this extension; it holds only what TableView uses.
package com.google.appinventor.components.runtime;

public interface Component {
    /** Text alignment codes, as the designer stores them. */
    int ALIGNMENT_NORMAL = 0;
    int ALIGNMENT_CENTER = 1;
    int ALIGNMENT_OPPOSITE = 2;

    /** The screen that holds this component. */
    Form $form();
}
