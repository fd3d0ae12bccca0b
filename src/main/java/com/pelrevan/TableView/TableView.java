/*
 * Turns a delimited text string into a scrollable Android table inside an App Inventor
 * arrangement, and reports taps on its cells as a Click event. The property setters only store
 * values in fields. BuildTable reads all of them each time it runs, so a change shows only after
 * the next BuildTable call. BuildTable splits DataString into rows and cells and tags each cell's
 * TextView with a TableData holding its row and column. One shared click listener walks back up
 * that view tree, fires Click, and moves the selection highlight using the oldRow field and row
 * ids of 1000 plus the row index.
 */
package com.pelrevan.TableView;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.TextViewUtil;

/**
 * Registers the class with the designer as a non-visible extension. The table it draws lives
 * inside whatever arrangement is passed to BuildTable.
 */
@DesignerComponent(version = TableView.VERSION,
        description = "TableView Extension developed by Alex Sample <br><br>Check Out my favorite<br>App Inventor distribution<br>CalsaNix <a href='http://CalsaNix.com' target='_blank'>http://CalsaNix.com</a>",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "aiwebres/icon.png")

@SimpleObject(external = true)

public class TableView extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 3;
    private ComponentContainer container;
    /**
     * Used to create every view in the table.
     */
    private Context context;
    private static final String LOG_TAG = "TableView";
    private View view;
    private Activity activity;
    private int borderColor;
    private int headerRowColor;
    private int headerTextColor;
    private int rowColorOdd;
    private int rowColorEven;
    private int textColor;
    private int rowColorSelected;
    private boolean showRowBorder;
    private boolean showCellBorder;
    private boolean headerFontBold;
    private boolean headerFontItalic;
    private boolean bold;
    private boolean italic;
    private boolean stretchToFit;
    private boolean shrinkToFit;
    private boolean showRowColorSelected;
    /**
     * In pixels. It drives both the row padding and the cell margins in BuildTable.
     */
    private int borderWidth;
    private int headerFontSize;
    /**
     * In pixels, applied to all four sides of each cell's TextView.
     */
    private int cellPadding;
    /**
     * Passed to TextView.setTextSize(float), which reads the value as sp.
     */
    private int fontSize;
    /**
     * Stays null until DataString is set, because the constructor does not assign it. BuildTable
     * then draws an empty table.
     */
    private String dataString;
    /**
     * Used as a regular expression by String.split, so characters such as | or . act as pattern
     * syntax rather than literal text.
     */
    private String rowDelimiter;
    /**
     * Also a regular expression when splitting. When onClick rebuilds the row text, it is inserted
     * as literal text.
     */
    private String cellDelimiter;
    private int fontTypeface;
    /**
     * Raw split index of the highlighted row. The value 0 serves as the "nothing selected" marker,
     * because header row 0 is never highlighted.
     */
    private int oldRow = 0;
    /**
     * Holds an android.view.Gravity value, not the App Inventor alignment constant.
     */
    private int textAlignment;

    /**
     * Applies defaults through the public setters so every field starts with a usable value.
     * TextAlignment has to go through its setter so the constant is translated to a Gravity value.
     */
    public TableView(final ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();		
        // The cast throws ClassCastException if the container's context is not an Activity.
        this.activity = (Activity) context;
        BorderColor(0xff000000);
        HeaderRowColor(0xffff0000);
        HeaderTextColor(0xffffffff);
        RowColorOdd(0xffffffff);
        RowColorEven(0xffcccccc);
        TextColor(0xff000000);
        RowColorSelected(0xffffff00);
        ShowRowBorder(true);
        ShowCellBorder(true);
        ShowRowColorSelected(true);
        HeaderFontBold(true);
        HeaderFontItalic(false);
        FontBold(false);
        FontItalic(false);
        StretchToFit(true);
        ShrinkToFit(true);
        BorderWidth(2);
        HeaderFontSize(18);
        CellPadding(10);
        FontSize(16);
        CellDelimiter(",");
        // The Java literal "\\n" is a backslash followed by n. As a regex in split it matches a
        // newline character, so each line of DataString becomes one row.
        RowDelimiter("\\n");
        // ALIGNMENT_CENTER (1) maps to Gravity.CENTER, so the stored field holds 17, not 1.
        TextAlignment(Component.ALIGNMENT_CENTER);
    }

    /**
     * Replaces the arrangement's children with a freshly built table, using the current style
     * fields. Each kept row i becomes a TableRow with id 1000+i. Each cell is a LinearLayout
     * holding one TextView. onClick relies on exactly this TextView, cell, row, table nesting.
     */
    @SimpleFunction(description = "Build Table")
    public void BuildTable(AndroidViewComponent arrangement) {
        // The arrangement's view must be a ViewGroup, otherwise the cast throws.
        ViewGroup arrangementView = (ViewGroup) arrangement.getView();
        // Clearing first makes repeated calls replace the table instead of stacking a second one
        // below it.
        arrangementView.removeAllViews();
        // The new table starts with no row selected.
        oldRow = 0;
        TableLayout table = new TableLayout(this.context);
        // Stretching lets columns grow into spare width. Shrinking lets cell text wrap so the
        // table fits the width, which is why the shrink case below needs no horizontal scroller.
        if (stretchToFit) {
            table.setStretchAllColumns(stretchToFit);
        }
        if (shrinkToFit) {
            table.setShrinkAllColumns(shrinkToFit);
        }
        if (dataString != null) {
            // split drops trailing empty strings. Example: "Name,Age\nAnn,30\n\nBo,4" gives four
            // strings, and the third one is empty.
            String[] splitDataRow = dataString.split(rowDelimiter);
            for (int i = 0; i < splitDataRow.length; i++) {
                // Empty rows are skipped but still use up an index. In the example above, Bo is
                // row 3: it gets id 1003 and the odd colour, and Click reports row 3.
                if (splitDataRow[i] != null && splitDataRow[i].length() != 0) {
                    TableRow tr = new TableRow(context);
                    // The id lets onClick find the previously highlighted row with
                    // findViewById(1000 + oldRow).
                    tr.setId(1000 + i);
                    // The row background shows only where cells do not cover it, so the padding
                    // and margins below become border lines in borderColor.
                    tr.setBackgroundColor(borderColor);
                    if (showRowBorder) {
                        // Top and bottom padding exposes lines of borderWidth pixels above and
                        // below each row.
                        tr.setPadding(0, borderWidth, 0, borderWidth);
                    }
                    // One params object is shared by every cell of this row.
                    TableRow.LayoutParams llp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    if (showCellBorder) {
                        // Left and right margins expose vertical lines. Two neighbouring cells
                        // leave 2 × borderWidth between them, for example 4 px with the default of
                        // 2.
                        llp.setMargins(borderWidth, 0, borderWidth, 0);
                    }
                    // Each row is split on its own, so rows may hold different numbers of cells.
                    String[] splitDataCell = splitDataRow[i].split(cellDelimiter);
                    for (int cellIndex = 0; cellIndex < splitDataCell.length; cellIndex++) {
                        LinearLayout cell = new LinearLayout(context);
                        cell.setOrientation(LinearLayout.VERTICAL);
                        // Parity uses the raw index i. The header at index 0 starts as even, and
                        // its colour is then replaced below.
                        if (i % 2 == 0) {
                            cell.setBackgroundColor(rowColorEven);
                        } else {
                            cell.setBackgroundColor(rowColorOdd);
                        }
                        cell.setLayoutParams(llp);
                        TextView rowTextView = new TextView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                        rowTextView.setLayoutParams(params);
                        rowTextView.setText(splitDataCell[cellIndex]);
                        rowTextView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
                        rowTextView.setTextColor(textColor);
                        rowTextView.setTextSize(fontSize);
                        rowTextView.setGravity(textAlignment);
                        // Body style is applied first; the header row overrides it below.
                        TextViewUtil.setFontTypeface(rowTextView, fontTypeface, bold, italic);
                        // Only raw index 0 is styled as the header. If DataString begins with the
                        // row delimiter, index 0 is an empty string and is skipped, so no row gets
                        // header styling.
                        if (i == 0) {
                            // The header typeface is re-applied only when headerFontBold is true.
                            // HeaderFontItalic therefore matters only together with bold;
                            // otherwise the body FontBold and FontItalic style stays.
                            if (headerFontBold) {
                                TextViewUtil.setFontTypeface(rowTextView, fontTypeface, headerFontBold, headerFontItalic);
                            }
                            rowTextView.setTextSize(headerFontSize);
                            rowTextView.setTextColor(headerTextColor);
                            cell.setBackgroundColor(headerRowColor);
                        }
                        // The tag carries the raw indices that onClick reports.
                        rowTextView.setTag(new TableData(i, cellIndex));
                        // Every cell shares this one listener instance.
                        rowTextView.setOnClickListener(onclicklistener);
                        cell.addView(rowTextView);
                        tr.addView(cell);
                    }
                    table.addView(tr);
                }
            }
        }
        // Makes the table fill its scroll container, and the scroll view fill the arrangement.
        LinearLayout.LayoutParams tpr = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        HorizontalScrollView hsv = new HorizontalScrollView(context);
        ScrollView sv = new ScrollView(context);
        // With shrinking on, columns fit the width, so only vertical scrolling is set up.
        // Otherwise a horizontal scroller inside the vertical one lets a wide table scroll both
        // ways.
        if (shrinkToFit) {
            // fillViewport stretches a short table to the full height of the scroll view.
            sv.setFillViewport(true);
            sv.addView(table, tpr);
            arrangementView.addView(sv, tpr);
        } else {
            hsv.setFillViewport(true);
            hsv.addView(table, tpr);
            sv.setFillViewport(true);
            sv.addView(hsv, tpr);
            arrangementView.addView(sv, tpr);
        }
    }

    /**
     * Reports the tapped cell and moves the selection highlight. It finds its row and table
     * through getParent, so it works only on TextViews that BuildTable placed.
     */
    View.OnClickListener onclicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView tv = (TextView) view;
            LinearLayout ll = (LinearLayout) tv.getParent();
            TableRow tr = (TableRow) ll.getParent();
            TableLayout table = (TableLayout) tr.getParent();
            TableData tableData = (TableData) view.getTag();
            if (null != tableData) {
                // Get the text for all cells in the row
                String celltext = tv.getText().toString();
                String rowtext = "";
                // Joins the text of every cell in the row with cellDelimiter. For example, cells
                // Ann and 30 with "," give "Ann,30".
                for(int index = 0; index < tr.getChildCount(); index ++) {
                  LinearLayout nextChild = (LinearLayout) tr.getChildAt(index);
                  TextView textview = (TextView) nextChild.getChildAt(0);
                  if (rowtext == "") {
                    rowtext = textview.getText() + "";
                  } else
                    rowtext = rowtext + TableView.this.cellDelimiter +
                                   textview.getText();
                }
                // Row 0 is the header row. The column is the cell's position within its row.
                TableView.this.Click(tableData.RowIndex, tableData.ColumnIndex, celltext,
                                     rowtext);
            }
            // Header taps still fire Click above but never change the highlight.
            if (showRowColorSelected && tableData.RowIndex > 0) {
                // When oldRow is 0, nothing is highlighted yet, so there is nothing to restore.
                if (oldRow > 0) {
                    // The previous row is looked up by id in the current table. BuildTable resets
                    // oldRow so this lookup never uses an index from an earlier table.
                    TableRow oldTR = table.findViewById(1000+oldRow);
                    // Repaints with the parity colour from the current fields. For example, oldRow
                    // 3 gets rowColorOdd.
                    if (oldRow%2==0) {
                        for(int evenIndex = 0; evenIndex < oldTR.getChildCount(); evenIndex ++) {
                            View nextChildEven = oldTR.getChildAt(evenIndex);
                            nextChildEven.setBackgroundColor(TableView.this.rowColorEven);
                        }
                    } else {
                        for(int oddIndex = 0; oddIndex < oldTR.getChildCount(); oddIndex ++) {
                            View nextChildOdd = oldTR.getChildAt(oddIndex);
                            nextChildOdd.setBackgroundColor(TableView.this.rowColorOdd);
                        }
                    }
                }
                // Recorded before painting so the next tap can undo this one. Tapping the same row
                // twice restores it and then highlights it again.
                oldRow = tableData.RowIndex;
                // Colours the cell LinearLayouts rather than the row itself, so the borderColor
                // gaps between cells stay visible.
                for(int selectedIndex = 0; selectedIndex < tr.getChildCount(); selectedIndex ++) {
                  View nextChild = tr.getChildAt(selectedIndex);
                  nextChild.setBackgroundColor(TableView.this.rowColorSelected);
                }
            }
        }
    };

    /**
     * Immutable pair of raw row and column indices, stored as the tag of each cell's TextView.
     */
    public static class TableData {
        public final int RowIndex;
        public final int ColumnIndex;
        public TableData(int rowIndex, int columnIndex) {
            this.RowIndex = rowIndex;
            this.ColumnIndex = columnIndex;
        }
    }


    @SimpleEvent(description = "User tapped and released the button.")
    public void Click(int row, int column, String cellText, String rowText) {
        // Fires the Click block with row, column, cell text and row text in that order. It is
        // called from the listener after each cell tap.
        EventDispatcher.dispatchEvent(this, "Click", new Object[]{row, column, cellText, rowText});
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's border color")
    public int BorderColor() {
        return borderColor;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFF888888")
    @SimpleProperty(description = "Specifies the table's border color. The border color will not be visible if an Image is being displayed.")
    public void BorderColor(int argb) {
        // Only stored. This colour paints each TableRow's background, which shows through as row
        // and cell borders on the next BuildTable.
        this.borderColor = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's headerRow color")
    public int HeaderRowColor() {
        return headerRowColor;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFFFF0000")
    @SimpleProperty(description = "Specifies the table's headerRow color. The header color will not be visible if an Image is being displayed.")
    public void HeaderRowColor(int argb) {
        // Applied to the cell backgrounds of raw row 0 only.
        this.headerRowColor = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's headerText color")
    public int HeaderTextColor() {
        return headerTextColor;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFFFFFFFF")
    @SimpleProperty(description = "Specifies the table's headerText color. The headerText color will not be visible if an Image is being displayed.")
    public void HeaderTextColor(int argb) {
        this.headerTextColor = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's oddRow color")
    public int RowColorOdd() {
        return rowColorOdd;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFFFFFFFF")
    @SimpleProperty(description = "Specifies the table's oddRow color. The oddRow color will not be visible if an Image is being displayed.")
    public void RowColorOdd(int argb) {
        // Used for odd raw indices, and when restoring a previously highlighted odd row.
        this.rowColorOdd = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's evenRow color")
    public int RowColorEven() {
        return rowColorEven;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFFCCCCCC")
    @SimpleProperty(description = "Specifies the table's evenRow color. The evenRow color will not be visible if an Image is being displayed.")
    public void RowColorEven(int argb) {
        // Used for raw indices 2, 4 and so on, and when restoring a previously highlighted even
        // row.
        this.rowColorEven = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's text color")
    public int TextColor() {
        return textColor;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFF000000")
    @SimpleProperty(description = "Specifies the table's text color. The text color will not be visible if an Image is being displayed.")
    public void TextColor(int argb) {
        this.textColor = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "Returns the table's selectedRowColor")
    public int RowColorSelected() {
        return rowColorSelected;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR, defaultValue = "&HFFFFFF00")
    @SimpleProperty(description = "Specifies the table's selectedRowColor. The text color will not be visible if an Image is being displayed.")
    public void RowColorSelected(int argb) {
        // Applied only to body rows, and only while ShowRowColorSelected is true.
        this.rowColorSelected = argb;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean ShowRowBorder() {
        return showRowBorder;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty(userVisible = true)
    public void ShowRowBorder(boolean showRowBorder) {
        // Adds top and bottom padding of borderWidth to every row.
        this.showRowBorder = showRowBorder;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean ShowCellBorder() {
        return showCellBorder;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty(userVisible = true)
    public void ShowCellBorder(boolean showCellBorder) {
        // Adds left and right margins of borderWidth to every cell.
        this.showCellBorder = showCellBorder;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean HeaderFontBold() {
        return headerFontBold;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty(userVisible = true)
    public void HeaderFontBold(boolean headerFontBold) {
        this.headerFontBold = headerFontBold;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean HeaderFontItalic() {
        return headerFontItalic;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty(userVisible = true)
    public void HeaderFontItalic(boolean headerFontItalic) {
        this.headerFontItalic = headerFontItalic;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean StretchToFit() {
        return stretchToFit;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty(userVisible = true)
    public void StretchToFit(boolean stretchToFit) {
        this.stretchToFit = stretchToFit;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean ShrinkToFit() {
        return shrinkToFit;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty(userVisible = true)
    public void ShrinkToFit(boolean shrinkToFit) {
        // Also decides whether BuildTable wraps the table in a horizontal scroller.
        this.shrinkToFit = shrinkToFit;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE, description = "", userVisible = true)
    public boolean ShowRowColorSelected() {
        return showRowColorSelected;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty(userVisible = true)
    public void ShowRowColorSelected(boolean showRowColorSelected) {
        // Turning it off leaves any current highlight in place until the next BuildTable.
        this.showRowColorSelected = showRowColorSelected;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public int borderWidth() {
        return borderWidth;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER, defaultValue = "2")
    @SimpleProperty()
    public void BorderWidth(int borderWidth) {
        // Zero removes the border lines even when ShowRowBorder and ShowCellBorder are true.
        this.borderWidth = borderWidth;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public int headerFontSize() {
        return headerFontSize;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER, defaultValue = "18")
    @SimpleProperty()
    public void HeaderFontSize(int headerFontSize) {
        // Overrides fontSize for header cells, in sp.
        this.headerFontSize = headerFontSize;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public int cellPadding() {
        return cellPadding;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER, defaultValue = "10")
    @SimpleProperty()
    public void CellPadding(int cellPadding) {
        this.cellPadding = cellPadding;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public int fontSize() {
        return fontSize;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER, defaultValue = "16")
    @SimpleProperty()
    public void FontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public String DataString() {
        return dataString;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING, defaultValue = "")
    @SimpleProperty()
    public void DataString(String dataString) {
        // Parsed only by BuildTable. Both null and the empty string give an empty table inside the
        // scroll views.
        this.dataString = dataString;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public String CellDelimiter() {
        return cellDelimiter;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING, defaultValue = ",")
    @SimpleProperty()
    public void CellDelimiter(String cellDelimiter) {
        // Used as a split pattern when building, and as literal text in the row string passed to
        // Click.
        this.cellDelimiter = cellDelimiter;
    }

    @SimpleProperty(description = "", category = PropertyCategory.BEHAVIOR)
    public String RowDelimiter() {
        return rowDelimiter;
    }

    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING, defaultValue = "\\n")
    @SimpleProperty()
    public void RowDelimiter(String rowDelimiter) {
        // A pattern for String.split; the default backslash-n matches a newline.
        this.rowDelimiter = rowDelimiter;
    }

    @SimpleProperty(description = "Font family for cell text.",
            category = PropertyCategory.APPEARANCE, userVisible = false)
    public int FontTypeface() {
        return fontTypeface;
    }

    @DesignerProperty(
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TYPEFACE, defaultValue = "0")
    @SimpleProperty(userVisible = false)
    public void FontTypeface(int typeface) {
        // Passed unchanged to TextViewUtil.setFontTypeface for every cell.
        this.fontTypeface = typeface;
    }

    @SimpleProperty(description = "If set, text is displayed in bold.",
            category = PropertyCategory.APPEARANCE)
    public boolean FontBold() {
        return bold;
    }

    @DesignerProperty(
            editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN, defaultValue = "False")
    @SimpleProperty(category = PropertyCategory.APPEARANCE)
    public void FontBold(boolean bold) {
        // Applies to body cells, and to the header as well when HeaderFontBold is false.
        this.bold = bold;
    }

    @SimpleProperty(description = "If set, text is displayed in italics.",
            category = PropertyCategory.APPEARANCE)
    public boolean FontItalic() {
        return italic;
    }

    @DesignerProperty(
            editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN, defaultValue = "False")
    @SimpleProperty(category = PropertyCategory.APPEARANCE)
    public void FontItalic(boolean italic) {
        this.italic = italic;
    }

    @SimpleProperty(category = PropertyCategory.APPEARANCE,
            userVisible = false)
    public int TextAlignment() {
        // Returns the stored Gravity value, so it does not round-trip. After
        // TextAlignment(ALIGNMENT_NORMAL) it returns Gravity.LEFT, which is 3.
        return textAlignment;
    }

    /**
     * Specifies the table's text alignment.
     *
     * @param alignment {@link Component#ALIGNMENT_NORMAL},
     *                  {@link Component#ALIGNMENT_CENTER} (default),
     *                  or {@link Component#ALIGNMENT_OPPOSITE}.
     */
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXTALIGNMENT,
            defaultValue = "1")
    @SimpleProperty(userVisible = false)
    public void TextAlignment(int alignment) {
        // Any value other than the three App Inventor alignment constants throws
        // IllegalArgumentException and leaves the previous alignment unchanged.
        switch (alignment) {
            case Component.ALIGNMENT_NORMAL:
                // Gravity.LEFT and Gravity.RIGHT are absolute, so the alignment does not flip for
                // right-to-left text.
                this.textAlignment = Gravity.LEFT;
                break;
            case Component.ALIGNMENT_CENTER:
                this.textAlignment = Gravity.CENTER;
                break;
            case Component.ALIGNMENT_OPPOSITE:
                this.textAlignment = Gravity.RIGHT;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
}
