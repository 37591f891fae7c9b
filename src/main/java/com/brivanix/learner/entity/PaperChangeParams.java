/*
 * Holds the parameters of one paper change: an id, an index, the original and print bitmap paths,
 * and a flag for each path saying whether that bitmap changed, plus whether notes are cleared.
 * Primitive fields start at 0 or false and the paths at null until set.
 */
package com.brivanix.learner.entity;

public class PaperChangeParams {

    private int id;

    private String originalBitmapPath;

    private String printBitmapPath;

    /**
     * The boolean accessors drop the is prefix on the setter side, so setBitmapChange pairs with
     * isBitmapChange, the JavaBeans pattern for a property named bitmapChange.
     */
    private boolean isBitmapChange;

    private boolean isPrintBitmapChange;

    private int index;

    /**
     * 操作是否清除笔记
     */
    private boolean isClearNote;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOriginalBitmapPath() {
        return originalBitmapPath;
    }

    public void setOriginalBitmapPath(String originalBitmapPath) {
        this.originalBitmapPath = originalBitmapPath;
    }

    public String getPrintBitmapPath() {
        return printBitmapPath;
    }

    public void setPrintBitmapPath(String printBitmapPath) {
        this.printBitmapPath = printBitmapPath;
    }

    public boolean isBitmapChange() {
        return isBitmapChange;
    }

    public void setBitmapChange(boolean bitmapChange) {
        isBitmapChange = bitmapChange;
    }

    public boolean isPrintBitmapChange() {
        return isPrintBitmapChange;
    }

    public void setPrintBitmapChange(boolean printBitmapChange) {
        isPrintBitmapChange = printBitmapChange;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isClearNote() {
        return isClearNote;
    }

    public void setClearNote(boolean clearNote) {
        isClearNote = clearNote;
    }
}
