/*
 * Holds a response made of a message, an int state and a list of question records. Getters and
 * setters store and return values exactly as given, with no checks and no copies. The nested
 * ResultDTO models a question record from plain fields, small id-and-name objects and lists, and
 * its own nested classes are the element types of those fields. Unset ints read as 0, the double
 * as 0.0, and references as null, so callers must check lists and nested objects before use.
 */
package com.example.administrator.parentproject.bean;

import java.util.List;

public class XKWQuestionBean {

    private String msg;
    /**
     * Not interpreted here; a value never set reads as 0, the same as an explicit 0.
     */
    private int state;
    /**
     * Elements are of type XKWQuestionDetail.ResultDTO.QuestionDTO, not the ResultDTO nested in
     * this class.
     */
    private List<XKWQuestionDetail.ResultDTO.QuestionDTO> result;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean; null when never
     * set.
     */
    public List<XKWQuestionDetail.ResultDTO.QuestionDTO> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Replaces the reference only; passing null makes getResult return null.
     */
    public void setResult(List<XKWQuestionDetail.ResultDTO.QuestionDTO> result) {
        this.result = result;
    }

    /**
     * Question record whose fields each have one getter and one setter; text is kept as strings
     * exactly as received, ids and counts as ints, and one value as a double.
     */
    public static class ResultDTO {

        private String auditTime;
        private int bankId;
        private String from;
        private int id;
        private String knowledge;
        private String qbmId;
        private String quesAnswer;
        /**
         * Nested objects like this one, quesDiff and quesType are null until set, so read their id
         * or name only after a null check.
         */
        private QuesAttributeDTO quesAttribute;
        private String quesBody;
        private int quesChildNum;
        private QuesDiffDTO quesDiff;
        /**
         * The one fractional field of the record; getQuesDiffValue returns 0.0 when it was never
         * set.
         */
        private double quesDiffValue;
        private String quesGuid;
        private String quesParse;
        private int quesScore;
        private int quesStar;
        private QuesTypeDTO quesType;
        private String time;
        private String title;
        private int useSum;
        /**
         * Wildcard lists such as this one, childQues and options hand their elements back as
         * Object, so callers must cast; nothing in this class fixes their element type.
         */
        private List<?> areas;
        /**
         * A list of lists: each inner list is a group of CategoriesDTO entries, so one name takes
         * two indexes, for example getCategories().get(0).get(1).getName() for the second entry of
         * the first group.
         */
        private List<List<CategoriesDTO>> categories;
        private List<List<ChaptersDTO>> chapters;
        private List<?> childQues;
        /**
         * A flat list, unlike categories and chapters, so one index reaches an entry.
         */
        private List<GradesDTO> grades;
        private List<?> options;
        private List<PaperTypesDTO> paperTypes;

        public String getAuditTime() {
            return auditTime;
        }

        public int getBankId() {
            return bankId;
        }

        public String getFrom() {
            return from;
        }

        public int getId() {
            return id;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public String getQbmId() {
            return qbmId;
        }

        public String getQuesAnswer() {
            return quesAnswer;
        }

        public QuesAttributeDTO getQuesAttribute() {
            return quesAttribute;
        }

        public String getQuesBody() {
            return quesBody;
        }

        public int getQuesChildNum() {
            return quesChildNum;
        }

        public QuesDiffDTO getQuesDiff() {
            return quesDiff;
        }

        public double getQuesDiffValue() {
            return quesDiffValue;
        }

        public String getQuesGuid() {
            return quesGuid;
        }

        public String getQuesParse() {
            return quesParse;
        }

        public int getQuesScore() {
            return quesScore;
        }

        public int getQuesStar() {
            return quesStar;
        }

        public QuesTypeDTO getQuesType() {
            return quesType;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getUseSum() {
            return useSum;
        }

        /**
         * Returns the raw reference, so a caller adding to it changes this record.
         */
        public List<?> getAreas() {
            return areas;
        }

        public List<List<CategoriesDTO>> getCategories() {
            return categories;
        }

        public List<List<ChaptersDTO>> getChapters() {
            return chapters;
        }

        public List<?> getChildQues() {
            return childQues;
        }

        public List<GradesDTO> getGrades() {
            return grades;
        }

        public List<?> getOptions() {
            return options;
        }

        public List<PaperTypesDTO> getPaperTypes() {
            return paperTypes;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKnowledge(String knowledge) {
            this.knowledge = knowledge;
        }

        public void setQbmId(String qbmId) {
            this.qbmId = qbmId;
        }

        public void setQuesAnswer(String quesAnswer) {
            this.quesAnswer = quesAnswer;
        }

        public void setQuesAttribute(QuesAttributeDTO quesAttribute) {
            this.quesAttribute = quesAttribute;
        }

        public void setQuesBody(String quesBody) {
            this.quesBody = quesBody;
        }

        public void setQuesChildNum(int quesChildNum) {
            this.quesChildNum = quesChildNum;
        }

        public void setQuesDiff(QuesDiffDTO quesDiff) {
            this.quesDiff = quesDiff;
        }

        public void setQuesDiffValue(double quesDiffValue) {
            this.quesDiffValue = quesDiffValue;
        }

        public void setQuesGuid(String quesGuid) {
            this.quesGuid = quesGuid;
        }

        public void setQuesParse(String quesParse) {
            this.quesParse = quesParse;
        }

        public void setQuesScore(int quesScore) {
            this.quesScore = quesScore;
        }

        public void setQuesStar(int quesStar) {
            this.quesStar = quesStar;
        }

        public void setQuesType(QuesTypeDTO quesType) {
            this.quesType = quesType;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUseSum(int useSum) {
            this.useSum = useSum;
        }

        public void setAreas(List<?> areas) {
            this.areas = areas;
        }

        /**
         * Stores the nested lists as given; neither the inner lists nor their entries are copied
         * or checked for null.
         */
        public void setCategories(List<List<CategoriesDTO>> categories) {
            this.categories = categories;
        }

        public void setChapters(List<List<ChaptersDTO>> chapters) {
            this.chapters = chapters;
        }

        public void setChildQues(List<?> childQues) {
            this.childQues = childQues;
        }

        public void setGrades(List<GradesDTO> grades) {
            this.grades = grades;
        }

        public void setOptions(List<?> options) {
            this.options = options;
        }

        public void setPaperTypes(List<PaperTypesDTO> paperTypes) {
            this.paperTypes = paperTypes;
        }

        /**
         * Pairs an int id with a name; QuesDiffDTO, CategoriesDTO, ChaptersDTO and PaperTypesDTO
         * have the same two fields but are distinct types, so one cannot stand where another is
         * expected.
         */
        public static class QuesAttributeDTO {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class QuesDiffDTO {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Adds three int fields to id and name; canSplit and selectType are plain ints rather than
         * booleans, and read as 0 when unset.
         */
        public static class QuesTypeDTO {

            private int canSplit;
            private int id;
            private String name;
            private int parentId;
            private int selectType;

            public int getCanSplit() {
                return canSplit;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Stored as a bare int; this class makes no link from it to another QuesTypeDTO
             * object.
             */
            public int getParentId() {
                return parentId;
            }

            public int getSelectType() {
                return selectType;
            }

            public void setCanSplit(int canSplit) {
                this.canSplit = canSplit;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setSelectType(int selectType) {
                this.selectType = selectType;
            }
        }

        public static class CategoriesDTO {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ChaptersDTO {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Like the id-and-name types, with one more int, stageId, which reads as 0 when unset.
         */
        public static class GradesDTO {

            private int id;
            private String name;
            private int stageId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getStageId() {
                return stageId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStageId(int stageId) {
                this.stageId = stageId;
            }
        }

        /**
         * Element type of paperTypes, which is a flat list, so each entry is reached with a single
         * index.
         */
        public static class PaperTypesDTO {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }


    }
}
