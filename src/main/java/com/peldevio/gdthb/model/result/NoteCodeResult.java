/*
 * Nests a single NoteCode string inside a DataBean held in the capitalised Data field, so reading
 * it takes getData().getNoteCode() with a null check on the bean.
 */
package com.peldevio.gdthb.model.result;

public class NoteCodeResult extends BaseResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String NoteCode;

        public String getNoteCode() {
            return NoteCode;
        }

        public void setNoteCode(String NoteCode) {
            this.NoteCode = NoteCode;
        }
    }
}
