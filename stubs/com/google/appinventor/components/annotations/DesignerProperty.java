// Stand-in for the App Inventor runtime, the host that loads this extension; it holds only what TableView uses.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
    String editorType();
    String defaultValue() default "";
}
