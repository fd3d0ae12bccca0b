/*
 * Builds a screen with a label above an empty horizontal LinearLayout, wraps that layout as an
 * arrangement component, then has a TableView build a four-row table inside it. The table's Click
 * events reach this screen through dispatchEvent, which writes the reported row, column, cell text
 * and row text into the label.
 */
package com.pelrevan.TableView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * Example screen doing the app's part: it creates a TableView, builds its table in an arrangement
 * and shows what the table's Click event reports in a label.
 */
public class ExampleScreen extends Form {
    TextView label;
    AndroidViewComponent arrangement;
    TableView table;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        label = new TextView(this);
        label.setText("Tap a cell");
        final LinearLayout arrangementView = new LinearLayout(this);
        // The anonymous component only exposes the layout, so BuildTable receives it as an
        // arrangement; the layout is final because the anonymous class captures it.
        arrangement = new AndroidViewComponent() {
            @Override
            public View getView() {
                return arrangementView;
            }
        };
        screen.addView(label);
        screen.addView(arrangementView);
        setContentView(screen);
        table = new TableView(this);
        // DataString must come before BuildTable: the build uses whatever data is set at that
        // moment, and later settings change nothing until the next build.
        table.DataString("Name,Age\nAnn,31\nBob,42\nCid,27");
        table.BuildTable(arrangement);
    }

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        // Returning false for any other component or event says no handler ran. For a tap on Bob's
        // age, the label becomes "Row 2, column 1: 42 (Bob,42)".
        if (component != table || !eventName.equals("Click")) {
            return false;
        }
        label.setText("Row " + args[0] + ", column " + args[1] + ": " + args[2] + " (" + args[3] + ")");
        return true;
    }
}
