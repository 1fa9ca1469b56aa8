/*
 * Holds a question-list response: msg, state and a List of ResultDTO rows. Each row carries id,
 * img, subject and title, plus two boolean flags that come from no other field. Accessors only
 * read and write fields, and the list reference is stored and returned without copying.
 */
package com.example.administrator.parentproject.bean;

import java.util.List;

public class XKWQuestionListItemBean {

    private String msg;
    private List<ResultDTO> result;
    private int state;

    public String getMsg() {
        return msg;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ResultDTO {
        private int id;
        private String img;
        private String subject;
        private String title;

        /**
         * Public and also exposed through isSelectEdit/setSelectEdit, so direct writes and setter
         * calls change the same value; it defaults to false.
         */
        public boolean selectEdit;

        /**
         * setShowSelect writes this field and isShowSelect reads it, so only the setter drops the
         * leading "is"; it defaults to false.
         */
        private boolean isShowSelect;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getSubject() {
            return subject;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelectEdit() {
            return selectEdit;
        }

        public boolean isShowSelect() {
            return isShowSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSelectEdit(boolean selectEdit) {
            this.selectEdit = selectEdit;
        }

        public void setShowSelect(boolean showSelect) {
            isShowSelect = showSelect;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
