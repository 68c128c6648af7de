/*
 * Renders a scrollable grid of rows under a fixed header. Rows can form a parent/child tree, empty
 * columns collapse, headers can sort and taps select rows. fillTable(rows) is the main entry: it
 * works out which columns hold content, turns percentages into pixel widths, builds a Row for the
 * header and for every RowInfo, and records them by id in rowInfos and rowMap. The no-argument
 * fillTable then lays the roots and their children into the scroll container, sorted level by
 * level, and it runs again after each header sort. Selection is kept as a set of row ids, which
 * setRowSelected and selectRow change together with each Row's colors before telling the select
 * listener.
 */
package com.selnoto.one.ui;

import com.codename1.components.SpanLabel;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Image;
import com.codename1.ui.Label;
import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.layouts.FlowLayout;
import com.selnoto.touchscreen.ui.Selection;
import com.selnoto.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public class Table extends Container {

    /**
     * Passed with a row's unselected background to Utilities.manipulateColor to shade every other
     * row when striping is on.
     */
    private static final float ALTERNATE_FACTOR = .95f;

    /**
     * Original column indices where a tap adds to the selection rather than replacing it; read by
     * the cell listeners that fillTable(rows) builds.
     */
    private final TreeSet<Integer> multiSelectColumns = new TreeSet<>();

    /**
     * Holds only the body rows; the header lives in headerContainer outside it, so it stays in
     * place while the body scrolls.
     */
    private final SelnotoScrollable table = new SelnotoScrollable();
    /**
     * The header row is inserted at index 0 here, above the divider added in the constructor.
     */
    private final Container headerContainer = new Container(BoxLayout.y());
    private final int margin = Utilities.getMargin();
    /**
     * Percent of the table width for each original column, indexed the same as the header
     * components and alignments.
     */
    private int[] widthPercentages;
    private int[] alignments;
    /**
     * Total width that the percentages are taken from; changing it through setTableWidth rebuilds
     * all rows.
     */
    private int width;
    /**
     * Original column index that absorbs the percentage of every column found empty.
     */
    private int expandableColumn;
    /**
     * Custom comparators keyed by original column index; consulted before the built-in label
     * ordering in sortRows.
     */
    private final HashMap<Integer, Sorter> columnSorts = new HashMap<>();
    private RowInfo headerInfo;
    private Row headerRow;
    private final ArrayList<Integer> columnsToShowWhenEmpty = new ArrayList<>();
    /**
     * Original column index of the active header sort, or null, in which case sortRows falls back
     * to defaultSort.
     */
    private Integer sortIndex;
    /**
     * Ids of selected rows, kept across refills; as a TreeSet it iterates in string order of id.
     */
    private final TreeSet<String> selectedRows = new TreeSet<>();
    /**
     * Both maps are keyed by row id and rebuilt by each fillTable(rows); their order follows the
     * list that call received.
     */
    private final LinkedHashMap<String, RowInfo> rowInfos = new LinkedHashMap<>();
    private final LinkedHashMap<String, Row> rowMap = new LinkedHashMap<>();
    private SortListener sortListener;
    /**
     * Sorted original indices of the columns that had content or were forced visible; sortTable
     * uses a column's position in this list as its visible cell index.
     */
    private ArrayList<Integer> filledColumns = new ArrayList<>();
    private boolean ascending;
    private boolean selectable = true;
    private CellListener cellListener;
    private SelectListener selectListener;
    private boolean sortingEnabled = false;
    private boolean multiselectOnly = false;
    private Integer defaultSort;
    private boolean defaultAsc;
    /**
     * Number of tree levels that get sorted; level 1 is the roots, so the default of 1 leaves
     * children in the order given.
     */
    private int maxSortDepth = 1;
    /**
     * Null turns striping off; otherwise it holds the stripe flag for the next row added and flips
     * after each one.
     */
    private Boolean alternateRow;
    /**
     * Preferred height override set by setH; null keeps the height the layout computes.
     */
    private Integer height;

    public int getTableWidth() {
        return width;
    }

    /**
     * Rebuilds from the RowInfos of the last fill, so init must have run; pixel widths are
     * recomputed against the new value.
     */
    public void setTableWidth(int width) {
        this.width = width;
        fillTable(getRows());
    }


    /**
     * 
     *  {@code
     * new Table(
     *     new Component[] { new Label("Table Index"), new Label("Heating Element"), new Label("Priority"), new Label("Setpoint (F)"), new Label("Hold (F)") },
     *     new int[]{ 10, 13, 10, 10, 13 },
     *     new int[]{Component.LEFT, Component.LEFT, Component.LEFT, Component.CENTER, Component.CENTER},
     *     93,
     *     1
     * )
     * }
     */
    public Table(Component[] components, int[] widthPercentages, int[] alignments, int width, int expandableColumn) {
        // Builds the header/body layout first and then stores the column settings; nothing appears
        // until fillTable(rows) runs.
        this();
        init(components, widthPercentages, alignments, width, expandableColumn);
    }

    /**
     * Subclasses that use this constructor must call init before any fillTable, because fillTable
     * reads headerInfo, widthPercentages and alignments.
     */
    protected Table() {
        super(new BorderLayout());
        Divider divider = new Divider();

        getAllStyles().setPadding(0, 0, 0, 0);
        getAllStyles().setMargin(0, 0, 0, 0);
        getAllStyles().setBgColor(Utilities.WHITE);
        getAllStyles().setBgTransparency(255);
        table.getAllStyles().setBgColor(Utilities.WHITE);
        table.getAllStyles().setBgTransparency(255);
        table.setScrollVisible(false);
        table.setScrollY(1);

        divider.getAllStyles().setMargin(0, 0, margin, margin);
        divider.setHeight(Utilities.getOrderDetailFontSize() / 12);

        headerContainer.add(divider);
        add(BorderLayout.NORTH, headerContainer);
        add(BorderLayout.CENTER, table);
    }

    protected void init(Component[] components, int[] widthPercentages, int[] alignments, int width, int expandableColumn) {
        // The header components are wrapped in a RowInfo with the id "HEADER" so the header can be
        // laid out as a Row like the body rows.
        this.headerInfo = new RowInfo(components, "HEADER");
        this.widthPercentages = widthPercentages;
        this.alignments = alignments;
        this.width = width;
        this.expandableColumn = expandableColumn;
    }

    /**
     * Returns a negative, zero or positive value like a Comparator; zero hands the pair on to the
     * built-in label ordering in sortRows.
     */
    public interface Sorter {
        int sort(Component c1, Component c2);
    }

    /**
     * Sorts the given list in place on the active column or, when none is set, on defaultSort; a
     * null or negative index leaves the order unchanged. Rows are compared on their component in
     * that column: the column's Sorter first, then for labels the icon, empty text, numeric value
     * and text, checked in that order.
     */
    public void sortRows(ArrayList<RowInfo> rows) {
        Integer tSortIndex = sortIndex == null ? defaultSort : sortIndex;
        if (tSortIndex != null && tSortIndex >= 0) {
            boolean tAscending = sortIndex == null ? defaultAsc : ascending;
            final int sortIndex = tSortIndex;
            // Collections.sort is stable, so rows that compare equal keep their input order until
            // the reversal below.
            Collections.sort(rows, (RowInfo o1, RowInfo o2) -> {
                Component c1 = o1.getData()[sortIndex];
                Component c2 = o2.getData()[sortIndex];
                int order = columnSorts.containsKey(sortIndex) ? columnSorts.get(sortIndex).sort(c1, c2) : 0;
                if (order == 0) {
                    // A Label sorts before any other kind of component, and two non-Label
                    // components compare equal.
                    if (!(c1 instanceof Label) && c2 instanceof Label) {
                        order = 1;
                    } else if (c1 instanceof Label && !(c2 instanceof Label)) {
                        order = -1;
                    } else if (c1 instanceof Label && c2 instanceof Label) {
                        Label label1 = (Label) c1;
                        Label label2 = (Label) c2;
                        Image image1 = label1.getIcon();
                        Image image2 = label2.getIcon();
                        // Labels with an icon come before labels without one; two icon labels
                        // compare by image name and then by foreground color.
                        if (image1 != null && image2 == null) {
                            return -1;
                        }

                        if (image1 == null && image2 != null) {
                            return 1;
                        }

                        if (image1 != null && image2 != null) {
                            order = image1.getImageName().compareTo(image2.getImageName());
                            if (order == 0) {
                                order = Integer.compare(
                                    label1.getStyle().getFgColor(),
                                    label2.getStyle().getFgColor()
                                );
                            }

                            return order;
                        }

                        // Null or empty text sorts after non-empty text, and two empty labels
                        // compare equal.
                        String label1Text = label1.getText();
                        String label2Text = label2.getText();
                        if ((label1Text == null || label1Text.isEmpty()) && label2Text != null && !label2Text.isEmpty()) {
                            return 1;
                        }

                        if (label1Text != null && !label1Text.isEmpty() && (label2Text == null || label2Text.isEmpty())) {
                            return -1;
                        } else if (label1Text != null && !label1Text.isEmpty() && label2Text != null && !label2Text.isEmpty()) {
                            // When both are numeric they compare by value, so "9" precedes "10",
                            // whereas the text comparison below would put "10" first because '1'
                            // precedes '9'.
                            if (StringUtils.isNumeric(label1Text) && StringUtils.isNumeric(label2Text)) {
                                double val1 = Double.parseDouble(label1Text);
                                double val2 = Double.parseDouble(label2Text);
                                order = Double.compare(val1, val2);
                            } else {
                                // Otherwise the text compares case-insensitively, with foreground
                                // color as the tie-breaker, so equal text in different colors
                                // groups by color value.
                                order = label1Text.compareToIgnoreCase(label2Text);
                                if (order == 0) {
                                    order = Integer.compare(
                                        label1.getStyle().getFgColor(),
                                        label2.getStyle().getFgColor()
                                    );
                                }
                            }
                        }
                    }
                }
                return order;
            });
            // Descending order reverses the whole ascending result, so the fixed placements above
            // flip too: non-Labels move ahead of Labels, labels without icons ahead of those with
            // icons, and empty text ahead of non-empty text. Tied rows also swap.
            if (!tAscending) {
                Collections.reverse(rows);
            }
        }
    }

    /**
     * Sorts each sibling list only while currDepth is within maxSortDepth, then adds each row
     * followed directly by its children, so the tree is laid out depth first with children under
     * their parent.
     */
    private void addRows(ArrayList<RowInfo> rows, int currDepth) {
        if (sortingEnabled && currDepth <= maxSortDepth) {
            sortRows(rows);
        }
        for (RowInfo info : rows) {
            addRow(info);
            if (info.isParent()) {
                addRows(info.getChildren(), currDepth + 1);
            }
        }
    }

    /**
     * Each id reached here needs a Row in rowMap, so every child reachable from a root must have
     * been in the list given to the last fillTable(rows).
     */
    private void addRow(RowInfo info) {
        Row row = rowMap.get(info.getId());
        // Striping follows the order rows are added, children included, so shades alternate down
        // the visible list rather than per tree level.
        if (alternateRow != null) {
            row.setAlternate(alternateRow);
            alternateRow = !alternateRow;
        }
        table.add(row);
    }

    /**
     * Re-lays the existing Row components without rebuilding them: it takes the roots, clears the
     * body, adds the rows back in sorted tree order and restores the previous scroll offset.
     */
    public void fillTable() {
        ArrayList<RowInfo> rows = getRoots();
        int save = table.getScrollY();
        table.removeAll();
        // alternateRow is not reset here, so stripes continue from the flag left by the previous
        // pass.
        addRows(rows, 1);
        table.setScrollY(save);
    }

    /**
     * The list must hold every row to show, children included, because only rows in it get a Row
     * and an entry in the id maps.
     */
    public void fillTable(ArrayList<RowInfo> rows) {

        // This local list is captured by the cell listeners below and is sorted at the end of the
        // method, before any tap can reach them.
        final ArrayList<Integer> filledColumns = new ArrayList<>();
        int[] finalPercents = new int[widthPercentages.length];
        int cols = headerInfo.getData().length;
        rowInfos.clear();
        rowMap.clear();
        // The previous header row is removed and its components detached, so they can be wrapped
        // again in the new header's cells.
        if (headerRow != null) {
            headerRow.remove();
            headerInfo.freeData();
        }

        // Forced columns count as filled even when every row leaves them blank.
        filledColumns.addAll(columnsToShowWhenEmpty);

        for (int i = 0; i < widthPercentages.length; i++) {
            finalPercents[i] = widthPercentages[i];
        }

        // A column counts as filled once any row has a non-null component there that shows
        // something: a Label with text or an icon, a Container with children, or any other kind of
        // component.
        for (RowInfo info : rows) {
            Component[] data = info.getData();
            for (int j = 0; j < cols; j++) {
                if (!filledColumns.contains(j)) {
                    Component col = data[j];
                    if (col != null) {
                        if (col instanceof Label) {
                            Label label = (Label) col;
                            if ((label.getText() != null && !label.getText().isEmpty()) || label.getIcon() != null) {
                                filledColumns.add(j);
                            }
                        } else if (col instanceof Container) {
                            Container c = (Container) col;
                            if (c.getComponentCount() > 0) {
                                filledColumns.add(j);
                            }
                        } else {
                            filledColumns.add(j);
                        }
                    }
                }
            }

        }

        // Example: with percentages {10, 13, 10, 10, 13}, expandableColumn 1 and column 2 empty in
        // every row, column 1 becomes 23 and column 2 becomes 0, which hides it below.
        for (int i = 0; i < cols; i++) {
            if (!filledColumns.contains(i)) {
                finalPercents[expandableColumn] += finalPercents[i];
                finalPercents[i] = 0;
            }
        }

        ArrayList actualWidths = new ArrayList();
        ArrayList actualAlignments = new ArrayList();
        ArrayList<Component> headerData = new ArrayList<>();
        // Only columns with a positive share become cells, and each width is its share of width
        // rounded; for example 23 percent of 500 gives 115.
        for (int i = 0; i < finalPercents.length; i++) {
            if (finalPercents[i] > 0) {
                actualWidths.add(Math.round((finalPercents[i] / 100f) * width));
                actualAlignments.add(alignments[i]);
                headerData.add(headerInfo.getData()[i]);
            }
        }
        headerRow = new Row(headerInfo, headerData, actualWidths, actualAlignments);

        if (sortingEnabled) {
            int sortableCol = 0;
            for (int i = 0; i < finalPercents.length; i++) {
                if (finalPercents[i] > 0) {
                    final int column = i;
                    // sortableCol counts visible cells, while column is the original index that
                    // sortTable expects. Added before the arrow, which has a listener of its own.
                    headerRow.addActionListener(sortableCol, (evt) -> sortTable(column));
                    // When a sort is already active, the rebuilt header gets its arrow and shaded
                    // background back on the sorted column; the arrow goes after the header
                    // component inside the same cell.
                    if (sortIndex != null && sortIndex == i) {
                        Component header = headerRow.getCell(sortableCol);
                        Image arrow = Utilities.getIcon(
                            ascending ? "arrow-up" : "arrow-down",
                            Utilities.SLATE_GREY,
                            Utilities.ptToPixel(Utilities.getFontSize())
                        );
                        Label image = new Label(arrow);
                        image.addPointerReleasedListener(evt -> {
                            if (getComponentForm() != null) {
                                sortTable(column);
                            }
                        });
                        header.getParent().add(image);
                        header.getParent().getAllStyles().setBgTransparency(255);
                        header.getParent().getAllStyles().setBgColor(0xEAEAEA);
                    }
                    sortableCol++;
                }
            }
        }
        // Inserted at index 0 so the header sits above the divider.
        headerContainer.addComponent(0, headerRow);

        for (int idx = 0; idx < rows.size(); idx++) {
            RowInfo info = rows.get(idx);
            ArrayList<Component> data = new ArrayList<>();
            for (int i = 0; i < cols; i++) {
                if (finalPercents[i] > 0) {
                    data.add(info.getData()[i]);
                }
            }
            // Detaches this row's components from the Row of the previous fill, since a component
            // can have only one parent; the visible ones are then placed in the new cells.
            info.freeData();

            Row row = new Row(info, data, actualWidths, actualAlignments);

            // The cell listener is read once per fill, so a listener set later takes effect only
            // after the next fillTable(rows).
            final CellListener finalCellListener = cellListener;
            for (int j = 0; j < row.getComponentCount(); j++) {
                final int finalJ = j;
                // A tap anywhere in cell j first takes a snapshot of the selection, then changes
                // it, and passes the snapshot from before the change to the cell listener, with j
                // mapped to its original column through filledColumns.
                row.addActionListener(j, (evt) -> {

                    ArrayList<RowInfo> selectedRows = this.getSelectedRows();
                    if (selectable && info.isSelectable()) {
                        // The tap replaces the selection when multiselectOnly is off and either
                        // the row is single-select or the tapped column is not a multi-select
                        // column; otherwise it toggles the row, and selectRow may still force a
                        // replace.
                        selectRow(info, !multiselectOnly && (info.isSingleSelect() || !multiSelectColumns.contains(filledColumns.get(finalJ))));
                    }

                    if (finalCellListener != null) {
                        finalCellListener.onCellClicked(info, filledColumns.get(finalJ), selectedRows);
                    }

                });
            }

            // A row whose parent is selected is shown selected and its id added to the set, so
            // selection carries down to children that were not in it yet.
            if (isSelected(info)) {
                row.setLookSelected();
            } else if (info.getParentRow() != null && isSelected(info.getParentRow())) {
                row.setLookSelected();
                selectedRows.add(info.getId());
            } else {
                row.setLookUnselected();
            }

            rowInfos.put(info.getId(), info);
            rowMap.put(info.getId(), row);

        }
        // Sorting makes each position in the list match the left-to-right order of visible cells,
        // which the cell listeners and sortTable rely on.
        Collections.sort(filledColumns);
        this.filledColumns = filledColumns;
        fillTable();
        // Ids of rows missing from this fill are dropped, and the select listener fires only if
        // any were.
        cleanUpSelected();
    }

    /**
     * Only takes effect before the header has been built or while it is empty; after that only
     * sortTable changes the sort, keeping the arrow and shading in step.
     */
    public void setSort(Integer tSortIndex, boolean aAscending) {
        if (headerRow == null || headerRow.getChildrenAsList(true).isEmpty()) {
            this.sortIndex = tSortIndex;
            this.ascending = aAscending;
        }
    }

    /**
     * Cycles the sort of an original column: a new column sorts ascending, a second click sorts it
     * descending, and a third clears the sort so sortRows falls back to defaultSort. Columns that
     * are not visible are ignored. The header arrow and shading are moved or updated to match,
     * then the body is relaid, scrolled to the top and the sort listener told.
     */
    public void sortTable(Integer tSortIndex) {
        int index = filledColumns.indexOf(tSortIndex);
        if (index != -1) {
            Component clickedComp = headerRow.getCell(index);
            if (sortIndex != null && sortIndex.equals(tSortIndex)) {
                if (ascending) {
                    ascending = false;
                } else {
                    int idx = filledColumns.indexOf(sortIndex);
                    if (idx != -1) {
                        Component cellComp = headerRow.getCell(idx);
                        Container parent = cellComp.getParent();
                        // Clearing removes the arrow, which sits at index 1 of the header cell,
                        // and drops the shading.
                        parent.getComponentAt(1).remove();
                        parent.getAllStyles().setBgTransparency(0);
                    }
                    tSortIndex = null;
                    headerRow.repaint();
                }
            } else {
                ascending = true;
                int idx;
                // When switching columns, the old column's arrow and shading are removed before
                // the clicked column is shaded.
                if (sortIndex != null && (idx = filledColumns.indexOf(sortIndex)) != -1) {
                    Component cellComp = headerRow.getCell(idx);
                    Container parent = cellComp.getParent();
                    parent.getComponentAt(1).remove();
                    parent.getAllStyles().setBgTransparency(0);
                }

                clickedComp.getParent().getAllStyles().setBgTransparency(255);
                clickedComp.getParent().getAllStyles().setBgColor(0xEAEAEA);
                headerRow.repaint();
            }
            
            if (tSortIndex != null) {
                final int column = tSortIndex;
                Image arrow = Utilities.getIcon(
                    ascending ? "arrow-up" : "arrow-down",
                    Utilities.SLATE_GREY,
                    Utilities.ptToPixel(Utilities.getFontSize())
                );

                // The cell already has an arrow when the same column flips to descending, so only
                // its icon changes; otherwise a new arrow label with its own tap handler is added.
                if (clickedComp.getParent().getComponentCount() > 1) {
                    Label image = (Label) clickedComp.getParent().getComponentAt(1);
                    image.setIcon(arrow);
                } else {
                    Label image = new Label(arrow);
                    image.addPointerReleasedListener(evt -> {
                        if (getComponentForm() != null) {
                            sortTable(column);
                        }
                    });

                    clickedComp.getParent().add(image);
                }
            }
            sortIndex = tSortIndex;
            fillTable();
            // Scrolls to the top because the row order changed; fillTable on its own would restore
            // the old offset.
            table.setScrollY(0);
            revalidate();
            invokeSortListener();
        }
    }

    public void setMaxSortDepth(int maxSortDepth) {
        this.maxSortDepth = maxSortDepth;
    }

    /**
     * Column is an original index; the sorter runs before the built-in ordering, and its result
     * alone decides whenever it is non-zero.
     */
    public void setColumnSort(int column, Sorter sorter) {
        columnSorts.put(column, sorter);
    }

    /**
     * Used whenever no header sort is active, including after a third click clears one.
     */
    public void setDefaultSort(Integer defaultSort, boolean defaultAsc) {
        this.defaultSort = defaultSort;
        this.defaultAsc = defaultAsc;
    }

    public void setSortingEnabled(boolean enabled) {
        this.sortingEnabled = enabled;
    }

    /**
     * When set, taps never replace the selection and selectRow skips the single-select rules, so
     * each tap toggles a row.
     */
    public void setMultiselectOnly(boolean multiselectOnly) {
        this.multiselectOnly = multiselectOnly;
    }

    /**
     * Applies the state to the row and to every descendant that has a Row; unselecting also
     * unselects every ancestor, so no ancestor stays marked once part of its branch is not.
     */
    public void setRowSelected(RowInfo info, boolean selected, boolean invokeListener) {
        ArrayList<RowInfo> branch = info.getBranch();
        for (RowInfo child : branch) {
            Row row = rowMap.get(child.getId());
            if (row != null) {
                if (selected) {
                    if (!isSelected(child)) {
                        row.setLookSelected();
                        selectedRows.add(child.getId());
                    }
                } else {
                    row.setLookUnselected();
                    selectedRows.remove(child.getId());
                }
            }
        }
        if (!selected) {
            ArrayList<RowInfo> parentNodes = info.getAncestors();
            for (RowInfo parent : parentNodes) {
                Row parentRow = rowMap.get(parent.getId());
                if (parentRow != null) {
                    parentRow.setLookUnselected();
                    selectedRows.remove(parent.getId());
                }
            }
        }
        if (invokeListener) {
            invokeSelectListener();
        }
    }

    /**
     * Drops selected ids that have no RowInfo in the current fill; the select listener fires once,
     * and only when something was dropped.
     */
    public void cleanUpSelected() {
        boolean remove = false;
        Iterator<String> iterator = selectedRows.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (!rowInfos.containsKey(id)) {
                iterator.remove();
                remove = true;
            }
        }

        if (remove) {
            invokeSelectListener();
        }
    }

    /**
     * Outside multiselectOnly, clear is forced when the row, any descendant or any ancestor is
     * single-select. With clear, everything is unselected and info is selected, even if it was
     * already selected. Without clear, the row toggles: trees of selected single-select rows are
     * unselected first, and the target is raised to the highest run of ancestors whose object is a
     * Selection, whose whole branch then takes the new state.
     */
    public void selectRow(RowInfo info, boolean clear) {

        if (!multiselectOnly) {
            ArrayList<RowInfo> tWillBeDirectlySelected = info.getAncestors();

            for (RowInfo node : tWillBeDirectlySelected) {
                if (node.isSingleSelect()) {
                    clear = true;
                    break;
                }
            }

            if (!clear) {
                for (RowInfo overridenNode : info.getBranch()) {
                    if (overridenNode.isSingleSelect()) {
                        clear = true;
                        break;
                    }
                }
            }
        }

        // The toggle is decided from the tapped row before any climbing, so the ancestor's branch
        // takes the opposite of the tapped row's state.
        boolean select = !isSelected(info);

        if (clear) {
            clearAllSelectedRows();
            select = true;
        } else {

            if (!multiselectOnly) {

                // Each selected single-select row's whole tree is cleared from its root, firing
                // the select listener once per root before the final call below.
                HashSet<RowInfo> singleSelectRoots = new HashSet<>();

                for (String selectedId : selectedRows) {
                    RowInfo selectedRowInfo = rowInfos.get(selectedId);
                    if (selectedRowInfo.isSingleSelect()) {
                        singleSelectRoots.add(selectedRowInfo.getRoot());
                    }
                }

                for (RowInfo singleSelectedRoots : singleSelectRoots) {
                    setRowSelected(singleSelectedRoots, false, true);
                }

            }

            // Climb to the topmost ancestor that holds a Selection
            RowInfo parent = info.getParentRow();
            RowInfo toSelect = info;
            while (parent != null && parent.getObject() != null && parent.getObject() instanceof Selection) {
                toSelect = parent;
                parent = toSelect.getParentRow();
            }
            info = toSelect;
        }

        setRowSelected(info, select, true);
    }

    public boolean isSelected(RowInfo info) {
        return selectedRows.contains(info.getId());
    }

    /**
     * Order follows rowInfos, that is the list of the last fill, not the id order of selectedRows;
     * ids without a RowInfo are left out.
     */
    public ArrayList<RowInfo> getSelectedRows() {
        ArrayList<RowInfo> tSelectedRows = new ArrayList<>();

        for (RowInfo info : rowInfos.values()) {
            if (selectedRows.contains(info.getId())) {
                tSelectedRows.add(info);
            }
        }
        return tSelectedRows;
    }

    /**
     * A copy in id string order, which may include ids missing from the current fill until
     * cleanUpSelected runs.
     */
    public ArrayList<String> getSelectedRowIds() {
        return new ArrayList<>(selectedRows);
    }

    public ArrayList<RowInfo> getRows() {
        return new ArrayList<>(rowInfos.values());
    }

    /**
     * Roots are deduplicated in first-seen order, so they come out in the order their first row
     * appeared in the last fill.
     */
    public ArrayList<RowInfo> getRoots() {
        LinkedHashSet<RowInfo> roots = new LinkedHashSet<>();
        ArrayList<RowInfo> rows = this.getRows();
        for (RowInfo r : rows) {
            roots.add(r.getRoot());
        }
        return new ArrayList<>(roots);
    }

    public Row getRowComponent(RowInfo row) {
        return rowMap.get(row.getId());
    }

    /**
     * Resets the look of every selected row still shown and empties the set without calling the
     * select listener; callers that need notice must call invokeSelectListener.
     */
    public void clearAllSelectedRows() {
        for (String id : selectedRows) {
            RowInfo info = rowInfos.get(id);
            if (info != null) {
                Row row = rowMap.get(info.getId());
                if (row != null) {
                    row.setLookUnselected();
                }
            }
        }
        selectedRows.clear();
    }

    public SelnotoScrollable getSelnotoScrollable() {
        return table;
    }
    
    

    /**
     * Drops every body row and the id maps but keeps the header, the selected ids and the column
     * settings; if striping is on, stripes start over from false.
     */
    public void clearAllRows() {
        table.removeAll();
        rowInfos.clear();
        rowMap.clear();

        if (alternateRow != null) {
            alternateRow = false;
        }
    }

    /**
     * Turns striping on: the first row added after this gets the plain background and the next one
     * the shaded background.
     */
    public void setAlternateColors() {
        alternateRow = false;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Returns false when the column was already registered.
     */
    public boolean addMultiSelectColumn(int column) {
        return this.multiSelectColumns.add(column);
    }

    /**
     * Read at the next fillTable(rows); each call replaces the previous list.
     */
    public void setColumnsToShowWhenEmpty(Integer... columns) {
        columnsToShowWhenEmpty.clear();
        Collections.addAll(columnsToShowWhenEmpty, columns);
    }

    /**
     * Listens for taps on the body scroll container itself; the listener is added alongside any
     * earlier ones, not in place of them.
     */
    public void setEmptySpaceListener(ActionListener listener) {
        table.addPointerReleasedListener(listener);
        table.setGrabsPointerEvents(true);
        table.setFocusable(true);
    }

    public interface SortListener {
        void sortChanged(Integer sortBy, boolean ascending);
    }

    /**
     * Reports the current sortIndex, which is null after a cleared sort even when defaultSort is
     * ordering the rows.
     */
    public void invokeSortListener() {
        if (sortListener != null) {
            sortListener.sortChanged(sortIndex, ascending);
        }
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }
    
    public interface SelectListener {
        void selectChanged(ArrayList<RowInfo> selected);
    }

    /**
     * The list passed to the listener is built fresh from getSelectedRows on each call.
     */
    public void invokeSelectListener() {
        if (selectListener != null) {
            selectListener.selectChanged(getSelectedRows());
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
    
    public interface CellListener {
        void onCellClicked(RowInfo info, int col, ArrayList<RowInfo> selectedRows);
    }

    /**
     * Unlike the per-cell taps set up in fillTable(rows), this reads the current cellListener.
     */
    public void invokeCellListener(RowInfo info, int col, ArrayList<RowInfo> selectedRows) {
        if (cellListener != null) {
            cellListener.onCellClicked(info, col, selectedRows);
        }
    }

    public void setCellListener(CellListener cellListener) {
        this.cellListener = cellListener;
    }

    /**
     * Compares labels by the numeric value held in their names, largest first.
     */
    public static Sorter timeSort() {
        // Names are parsed as long, so a non-numeric name makes Long.parseLong throw
        // NumberFormatException during sorting. For names "200" and "100" the result is
        // Long.compare(100, 200) = -1, which places 200 first. If either label lacks a name the
        // result is 0, and sortRows falls through to its label rules.
        return (c1, c2) -> {
            if (c1 != null && c1 instanceof Label) {
                Label label1 = (Label) c1;
                if (label1.getName() != null && !label1.getName().isEmpty() && c2 != null && c2 instanceof Label) {
                    Label label2 = (Label) c2;
                    if (label2.getName() != null && !label2.getName().isEmpty()) {
                        long time1 = Long.parseLong(label1.getName());
                        return Long.compare(Long.parseLong(label2.getName()), time1);
                    }
                }
            }
            return 0;
        };
    }

    /**
     * Describes one row: its cell components by original column, an id that keys the Table's maps
     * and selection, an optional payload object, colors for both states, and links into a tree of
     * rows built with setParent.
     */
    public static class RowInfo {

        private final ArrayList<RowInfo> children = new ArrayList<>();
        private RowInfo parent;
        private boolean selectable = true;
        /**
         * The defaults mirror each other: selected rows draw FONT_COLOR behind WHITE text, and
         * unselected rows the reverse.
         */
        private int selectedBgColor = Utilities.FONT_COLOR;
        private int selectedFgColor = Utilities.WHITE;
        private int unselectedBgColor = Utilities.WHITE;
        private int unselectedFgColor = Utilities.FONT_COLOR;
        private final String id;
        private final Component[] data;
        private Object object;
        /**
         * A single-select row makes selectRow replace the whole selection when it, an ancestor or
         * a descendant is tapped.
         */
        private boolean singleSelect;
        private String type;

        public RowInfo(Component[] data, String id) {
            this.data = data;
            this.id = id;
        }

        public RowInfo(Component[] data, String id, Object object) {
            this(data, id);
            this.object = object;
        }

        public Component[] getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public Object getObject() {
            return object;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelectable() {
            return selectable;
        }

        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
        }

        public void setSingleSelect(boolean singleSelect) {
            this.singleSelect = singleSelect;
        }

        public boolean isSingleSelect() {
            return singleSelect;
        }

        public void setUnselectedFgColor(int unselectedFgColor) {
            this.unselectedFgColor = unselectedFgColor;
        }

        public int getUnselectedFgColor() {
            return unselectedFgColor;
        }

        public void setUnselectedBgColor(int unselectedBgColor) {
            this.unselectedBgColor = unselectedBgColor;
        }

        public int getUnselectedBgColor() {
            return unselectedBgColor;
        }

        public void setSelectedFgColor(int selectedFgColor) {
            this.selectedFgColor = selectedFgColor;
        }

        public int getSelectedFgColor() {
            return selectedFgColor;
        }

        public void setSelectedBgColor(int selectedBgColor) {
            this.selectedBgColor = selectedBgColor;
        }

        public int getSelectedBgColor() {
            return selectedBgColor;
        }

        public ArrayList<RowInfo> getChildren() {
            return children;
        }

        /**
         * Pre-order: this row first, then each child's branch in child order.
         */
        public ArrayList<RowInfo> getBranch() {
            ArrayList<RowInfo> branch = new ArrayList<>();
            branch.add(this);
            for (RowInfo child : getChildren()) {
                branch.addAll(child.getBranch());
            }
            return branch;
        }

        /**
         * Nearest parent first, ending with the root; empty for a root.
         */
        public ArrayList<RowInfo> getAncestors() {
            ArrayList<RowInfo> ancestors = new ArrayList<>();
            RowInfo currentNode = this;

            while (currentNode.getParentRow() != null) {
                currentNode = currentNode.getParentRow();
                ancestors.add(currentNode);
            }

            return ancestors;
        }

        /**
         * Also true when parent is this row itself, since a branch includes its own root.
         */
        public boolean isDescendant(RowInfo parent) {
            ArrayList<RowInfo> branch = parent.getBranch();
            return branch.contains(this);
        }

        /**
         * Walks up from the argument, not from this row, so it is true when this row is the
         * argument or one of its ancestors. For root r and child c, r.isAncestor(c) is true and
         * c.isAncestor(r) is false.
         */
        public boolean isAncestor(RowInfo ancestor) {
            boolean found = false;
            RowInfo currentNode = ancestor;

            while (currentNode != null && !found) {
                if (currentNode.equals(this)) {
                    found = true;
                } else {
                    currentNode = currentNode.getParentRow();
                }
            }

            return found;
        }

        public RowInfo getParentRow() {
            return parent;
        }

        public RowInfo getRoot() {
            RowInfo root = this;
            while (root.getParentRow() != null) {
                root = root.getParentRow();
            }
            return root;
        }

        /**
         * Links both ways; the child is appended without any check, so calling this again, even
         * with another parent, leaves it listed among the earlier parent's children too.
         */
        public void setParent(RowInfo parent) {
            this.parent = parent;
            parent.children.add(this);
        }

        public boolean isParent() {
            return !children.isEmpty();
        }

        /**
         * Detaches each component from its current parent so it can be placed in a new cell; the
         * array itself is kept.
         */
        public void freeData() {
            for (Component component : data) {
                if (component != null) {
                    component.remove();
                }
            }
        }
    }

    public void setH(int h) {
        this.height = h;
    }

    /**
     * Forces the height given to setH while keeping the computed width.
     */
    @Override
    protected com.codename1.ui.geom.Dimension calcPreferredSize() {
        com.codename1.ui.geom.Dimension d = super.calcPreferredSize();
        if (height != null) {
            d.setHeight(height);
        }
        return d;
    }

    /**
     * Lays one row's visible components left to right, each in a fixed-width RowCell; only Table
     * builds Rows, and it passes data, widths and alignments at matching positions.
     */
    public static class Row extends Container {

        private final int margin = Utilities.getMargin();
        private final RowInfo rowInfo;
        private boolean alternate = false;
        private boolean lookSelected = false;

        private Row(RowInfo info, ArrayList<Component> data, ArrayList<Integer> widths, ArrayList<Integer> alignments) {
            super(BoxLayout.x());

            ArrayList<RowCell> cells = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                RowCell cell = new RowCell(data.get(i), widths.get(i), alignments.get(i));
                cells.add(cell);
                // Outer padding goes on the first and last cells only; a single-cell row gets
                // both.
                if (i == 0) {
                    cell.getAllStyles().setPaddingLeft(margin);
                }
                if (i == data.size() - 1) {
                    cell.getAllStyles().setPaddingRight(margin);
                }
                add(cell);
            }
            // Makes all cells report the same preferred height.
            setSameHeight(cells.toArray(new Container[cells.size()]));
            this.rowInfo = info;
        }

        public RowInfo getRowInfo() {
            return rowInfo;
        }

        /**
         * Wraps one component with the column's horizontal alignment and vertical centering; its
         * preferred width is always the computed column width, whatever its content needs.
         */
        public class RowCell extends Container {

            private final int width;

            public RowCell(Component component, int width, int alignment) {
                setLayout(new FlowLayout(alignment, Component.CENTER));
                add(component);
                this.getAllStyles().setPaddingTop(margin);
                this.getAllStyles().setPaddingBottom(margin);
                this.width = width;
            }

            @Override
            public com.codename1.ui.geom.Dimension calcPreferredSize() {
                com.codename1.ui.geom.Dimension d = super.calcPreferredSize();
                d.setWidth(width);
                return d;
            }

        }

        private void applyListener(Component component, ActionListener listener) {
            component.setFocusable(true);
            component.setGrabsPointerEvents(true);
            // Each nested component gets the listener as well, so a tap on inner content still
            // reaches the row. A refill reuses the components, so the listener that an earlier row
            // put on one is taken off first.
            component.removePointerReleasedListener((ActionListener) component.getClientProperty("rowListener"));
            // Each tap is reported with the Row as its source, and only while the row is on a
            // form.
            ActionListener released = evt -> {
                if (getComponentForm() != null) {
                    listener.actionPerformed(new ActionEvent(Row.this));
                }
            };
            component.putClientProperty("rowListener", released);
            component.addPointerReleasedListener(released);

            if (component instanceof Container) {
                List<Component> components = ((Container) component).getChildrenAsList(true);
                for (Component compt : components) {
                    applyListener(compt, listener);
                }
            }
        }

        /**
         * col is the visible cell index, not the original column; the RowCell and everything
         * inside it get the listener.
         */
        public void addActionListener(int col, ActionListener listener) {
            applyListener(this.getComponentAt(col), listener);
        }

        /**
         * While the row looks selected only the flag changes; setLookUnselected later applies the
         * shade from it.
         */
        public void setAlternate(boolean alternate) {
            this.alternate = alternate;
            if (!lookSelected) {
                if (alternate) {
                    this.getAllStyles().setBgColor(Utilities.manipulateColor(rowInfo.getUnselectedBgColor(), ALTERNATE_FACTOR));
                } else {
                    this.getAllStyles().setBgColor(rowInfo.getUnselectedBgColor());
                }

                this.repaint();
            }
        }

        public boolean isAlternate() {
            return alternate;
        }

        /**
         * Switches to the selected background and turns any text still in FONT_COLOR white, both
         * in each cell and in everything nested in it; other text colors are left as they are.
         */
        public void setLookSelected() {
            lookSelected = true;
            this.getAllStyles().setBgColor(rowInfo.getSelectedBgColor());
            this.getAllStyles().setBgTransparency(255);
            for (int i = 0; i < this.getComponentCount(); i++) {
                Component cell = getCell(i);
                if (cell instanceof SpanLabel) {
                    SpanLabel spanLabel = (SpanLabel) cell;
                    if (spanLabel.getTextUnselectedStyle().getFgColor() == Utilities.FONT_COLOR) {
                        spanLabel.getTextAllStyles().setFgColor(Utilities.WHITE);
                    }
                } else if (cell.getStyle().getFgColor() == Utilities.FONT_COLOR) {
                    cell.getAllStyles().setFgColor(Utilities.WHITE);
                }

                if (cell instanceof Container) {
                    List<Component> components = ((Container) cell).getChildrenAsList(true);
                    for (Component compt : components) {
                        if (compt instanceof SpanLabel) {
                            SpanLabel spanLabel = (SpanLabel) compt;
                            if (spanLabel.getTextUnselectedStyle().getFgColor() == Utilities.FONT_COLOR) {
                                spanLabel.getTextAllStyles().setFgColor(Utilities.WHITE);
                            }
                        } else if (compt.getStyle().getFgColor() == Utilities.FONT_COLOR) {
                            compt.getAllStyles().setFgColor(Utilities.WHITE);
                        }
                    }
                }
            }
            this.repaint();
        }

        /**
         * Changes WHITE text to fgColor, recursing into containers; it goes by color alone, so any
         * white text is recolored, whether or not setLookSelected made it white.
         */
        private void setFontColor(Component compt, int fgColor) {
            if (compt instanceof SpanLabel) {
                SpanLabel spanLabel = (SpanLabel) compt;
                if (spanLabel.getTextAllStyles().getFgColor() == Utilities.WHITE) {
                    spanLabel.getTextAllStyles().setFgColor(fgColor);
                }
            } else if (compt.getStyle().getFgColor() == Utilities.WHITE) {
                compt.getAllStyles().setFgColor(fgColor);
            }

            if (compt instanceof Container) {
                List<Component> components = ((Container) compt).getChildrenAsList(true);
                for (Component component : components) {
                    setFontColor(component, fgColor);
                }
            }
        }

        /**
         * Restores the unselected background, shaded when the row is an alternate one, and the
         * unselected text color.
         */
        public void setLookUnselected() {
            int unselectedBGColor = rowInfo.getUnselectedBgColor();
            int unselectedFGColor = rowInfo.getUnselectedFgColor();
            lookSelected = false;
            this.getAllStyles().setBgColor(alternate ? Utilities.manipulateColor(unselectedBGColor, ALTERNATE_FACTOR) : unselectedBGColor);
            this.getAllStyles().setBgTransparency(255);
            for (int i = 0; i < this.getComponentCount(); i++) {
                setFontColor(getCell(i), unselectedFGColor);
            }
            this.repaint();
        }

        /**
         * Returns the component placed in the visible cell, at index 0 of its RowCell; in the
         * header an arrow label may follow it at index 1.
         */
        public Component getCell(int column) {
            return ((Container) getComponentAt(column)).getComponentAt(0);
        }
    }

}
