/*
 * Runs ExampleScreen under Robolectric and checks, through the views left in the arrangement, how
 * data strings become rows, that settings apply only at the next BuildTable, and how taps are
 * reported and rows coloured. The helpers walk arrangement, ScrollView, an optional
 * HorizontalScrollView, TableLayout, TableRow, cell container and finally the cell's TextView.
 * Each test starts from the screen's header-plus-three-person table.
 */
package com.pelrevan.TableView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableViewTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh screen; setup() runs
     * onCreate, so the table is already built.
     */
    private final ExampleScreen screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
    private final TableView tableView = screen.table;

    private ViewGroup arrangement() {
        return (ViewGroup) screen.arrangement.getView();
    }

    private TableLayout table() {
        View inner = ((ScrollView) arrangement().getChildAt(0)).getChildAt(0);
        if (inner instanceof HorizontalScrollView) {
            inner = ((HorizontalScrollView) inner).getChildAt(0);
        }
        return (TableLayout) inner;
    }

    /** The text view of a cell, by its position among the rows shown. */
    private TextView cell(int shownRow, int column) {
        TableRow row = (TableRow) table().getChildAt(shownRow);
        // A cell's text sits inside a container view; the container carries the row colour and the
        // cell margin.
        return (TextView) ((ViewGroup) row.getChildAt(column)).getChildAt(0);
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int rowColour(int shownRow) {
        int colour = background((View) cell(shownRow, 0).getParent());
        // Comparing both columns proves the whole row, not one cell, carries the colour.
        assertEquals(colour, background((View) cell(shownRow, 1).getParent()));
        return colour;
    }

    private void rebuild(String data) {
        tableView.DataString(data);
        tableView.BuildTable(screen.arrangement);
    }

    @Test
    public void startsExampleScreenWithItsTable() {
        assertEquals(1, arrangement().getChildCount());
        assertEquals(4, table().getChildCount());
        assertEquals("Name", cell(0, 0).getText().toString());
        assertEquals("27", cell(3, 1).getText().toString());
        assertEquals(0xffffffff, cell(0, 0).getCurrentTextColor());
        assertEquals(0xff000000, cell(1, 0).getCurrentTextColor());
        // The TableRow itself is black by default, apart from its cells.
        assertEquals(0xff000000, background(table().getChildAt(1)));
        assertEquals(Gravity.CENTER, cell(1, 0).getGravity());

        // With null data the arrangement still has exactly one child, so a rebuild replaces the
        // old container rather than adding to it.
        rebuild(null);
        assertEquals(1, arrangement().getChildCount());
        assertEquals(0, table().getChildCount());
    }

    @Test
    public void settingsTakeEffectAtNextBuild() {
        tableView.TextColor(0xff0000ff);
        tableView.FontSize(20);
        tableView.HeaderFontSize(24);
        tableView.CellPadding(4);
        tableView.BorderWidth(5);
        tableView.ShowCellBorder(false);
        tableView.FontTypeface(3);
        tableView.FontBold(true);
        tableView.HeaderFontBold(false);
        tableView.HeaderFontItalic(true);
        // Nothing changes yet: the setters above wait for BuildTable.
        assertEquals(0xff000000, cell(1, 0).getCurrentTextColor());

        tableView.BuildTable(screen.arrangement);
        TextView body = cell(1, 0);
        assertEquals(0xff0000ff, body.getCurrentTextColor());
        assertEquals(20f, body.getTextSize(), 0.01f);
        assertEquals(4, body.getPaddingLeft());
        assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), body.getTypeface());
        // Row padding equals BorderWidth (5) while row borders are shown; cell margin is 0 because
        // ShowCellBorder is false.
        assertEquals(5, table().getChildAt(1).getPaddingTop());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) ((View) body.getParent()).getLayoutParams()).leftMargin);
        // Without HeaderFontBold the header keeps the body typeface, and HeaderFontItalic is not applied.
        assertEquals(24f, cell(0, 0).getTextSize(), 0.01f);
        assertEquals(body.getTypeface(), cell(0, 0).getTypeface());

        tableView.HeaderFontBold(true);
        tableView.ShowRowBorder(false);
        tableView.ShowCellBorder(true);
        tableView.BuildTable(screen.arrangement);
        // Typeface code 3 is monospace, and a bold, italic header gives BOLD_ITALIC.
        assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC), cell(0, 0).getTypeface());
        assertEquals(0, table().getChildAt(1).getPaddingTop());
        assertEquals(5, ((ViewGroup.MarginLayoutParams) ((View) cell(1, 0).getParent()).getLayoutParams()).leftMargin);
    }

    @Test
    public void tapReportsCellAndHighlightsRow() {
        cell(2, 1).performClick();
        assertEquals("Row 2, column 1: 42 (Bob,42)", screen.label.getText().toString());
        assertEquals(0xffffff00, rowColour(2));
    }

    @Test
    public void headerAndParityFollowRawIndexPastEmptyRow() {
        // Raw rows are 0 "H,h", 1 empty, 2 "A,a", 3 "B,b". The empty row is skipped, so three rows
        // show. Colours follow the raw index: the header is red, A at index 2 is grey and B at
        // index 3 is white. The row id is 1000 plus the raw index, and a tap reports index 2.
        rebuild("H,h\n\nA,a\nB,b");
        TableLayout table = table();
        assertEquals(3, table.getChildCount());
        assertEquals(0xffff0000, rowColour(0));
        assertEquals(0xffcccccc, rowColour(1));
        assertEquals(0xffffffff, rowColour(2));
        assertEquals(1002, table.getChildAt(1).getId());
        cell(1, 0).performClick();
        assertEquals("Row 2, column 0: A (A,a)", screen.label.getText().toString());

        // When raw row 0 is empty, no red header appears; A at index 1 is white and B at index 2
        // is grey.
        rebuild("\nA,a\nB,b");
        assertEquals(0xffffffff, rowColour(0));
        assertEquals(0xffcccccc, rowColour(1));
    }

    @Test
    public void delimitersAreRegularExpressions() {
        tableView.RowDelimiter(";");
        // The pipe is escaped because it means alternation in a regular expression.
        tableView.CellDelimiter("\\|");
        rebuild("H|h;a|b");
        assertEquals(2, table().getChildCount());
        assertEquals("b", cell(1, 1).getText().toString());
        // The row text joins the cells with the delimiter as written, not as matched.
        cell(1, 1).performClick();
        assertEquals("Row 1, column 1: b (a\\|b)", screen.label.getText().toString());
    }

    @Test
    public void shrinkToFitChoosesScrollContainers() {
        // With the default ShrinkToFit the TableLayout sits directly in the vertical ScrollView,
        // and all columns shrink and stretch.
        ViewGroup scroll = (ViewGroup) arrangement().getChildAt(0);
        assertTrue(scroll.getChildAt(0) instanceof TableLayout);
        assertTrue(table().isShrinkAllColumns());
        assertTrue(table().isStretchAllColumns());

        tableView.ShrinkToFit(false);
        tableView.StretchToFit(false);
        tableView.BuildTable(screen.arrangement);
        scroll = (ScrollView) arrangement().getChildAt(0);
        assertTrue(scroll.getChildAt(0) instanceof HorizontalScrollView);
        assertFalse(table().isShrinkAllColumns());
        assertFalse(table().isStretchAllColumns());
    }

    @Test
    public void textAlignmentCodesMapToGravity() {
        // Codes 0, 1 and 2 map to Gravity LEFT, CENTER and RIGHT; code 3 throws and leaves RIGHT
        // in place.
        tableView.TextAlignment(0);
        assertEquals(Gravity.LEFT, tableView.TextAlignment());
        tableView.TextAlignment(2);
        assertEquals(Gravity.RIGHT, tableView.TextAlignment());
        try {
            tableView.TextAlignment(3);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(Gravity.RIGHT, tableView.TextAlignment());
        }
    }

    @Test
    public void selectionMovesAndRestoresParityColour() {
        // Moving the highlight to row 2 gives row 1 (raw index 1) back its white parity colour.
        cell(1, 0).performClick();
        cell(2, 0).performClick();
        assertEquals(0xffffffff, rowColour(1));
        assertEquals(0xffffff00, rowColour(2));

        // Tapping the header still raises Click, but the header stays red and row 2 keeps the
        // highlight.
        cell(0, 0).performClick();
        assertEquals("Row 0, column 0: Name (Name,Age)", screen.label.getText().toString());
        assertEquals(0xffff0000, rowColour(0));
        assertEquals(0xffffff00, rowColour(2));

        // With ShowRowColorSelected off, a tap leaves the old highlight on row 2 and row 3 keeps
        // its parity white.
        tableView.ShowRowColorSelected(false);
        cell(3, 0).performClick();
        assertEquals(0xffffff00, rowColour(2));
        assertEquals(0xffffffff, rowColour(3));
    }

    @Test
    public void tapAfterRebuildWithFewerRows() {
        // Row 3 is selected before the rebuild drops it; the id check confirms the row is gone.
        // The later tap must still report and highlight without relying on that row.
        cell(3, 0).performClick();
        rebuild("Name,Age\nAnn,31");
        assertNull(table().findViewById(1003));
        cell(1, 0).performClick();
        assertEquals("Row 1, column 0: Ann (Ann,31)", screen.label.getText().toString());
        assertEquals(0xffffff00, rowColour(1));
    }
}
