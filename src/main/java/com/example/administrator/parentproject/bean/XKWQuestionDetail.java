/*
 * Holds one question-detail response as plain mutable objects. An outer wrapper with msg, state
 * and a single ResultDTO owns a list of QuestionDTO, and each QuestionDTO nests small records for
 * attribute, difficulty, type, grades, chapters, categories and paper types. Data moves only
 * through getters and setters; no method computes, validates or copies anything. Object fields
 * stay null and numeric fields stay zero until their setter runs, so readers must null-check each
 * level, for example getResult(), then getQuestion(), then an element's getQuesType().
 */
package com.example.administrator.parentproject.bean;

import java.util.List;

/**
 * The outer wrapper. state is a bare int with no range check, and msg and result are set
 * independently, so any state value can sit beside a null result.
 */
public class XKWQuestionDetail {

    private String msg;
    /**
     * A single ResultDTO here, whereas XKWQuestionListItemBean keeps a List of its own ResultDTO;
     * the two nested classes share a simple name but are unrelated types.
     */
    private ResultDTO result;
    private int state;

    public String getMsg() {
        return msg;
    }

    public ResultDTO getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the reference as given; passing null clears it, and later getResult calls return
     * null.
     */
    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Every nested class is static, so a ResultDTO or QuestionDTO can be created through its
     * implicit no-argument constructor without an enclosing XKWQuestionDetail instance.
     */
    public static class ResultDTO {

        /**
         * Kept as an opaque String; nothing here decodes or checks its content.
         */
        private String bs64img;
        /**
         * create_time and update_time are plain Strings, so no format is parsed or enforced, and
         * comparing them compares text, not instants.
         */
        private String create_time;
        private int id;
        /**
         * The setter keeps the List it receives and the getter hands back that same reference, so
         * adding or removing elements through getQuestion() changes this object's contents.
         */
        private List<QuestionDTO> question;
        /**
         * This String status is separate from the outer int state; neither setter touches the
         * other.
         */
        private String status;
        private String update_time;
        /**
         * user_id is a String while id is an int, so the two identifiers cannot be compared
         * without a conversion.
         */
        private String user_id;

        public String getBs64img() {
            return bs64img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public List<QuestionDTO> getQuestion() {
            return question;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setBs64img(String bs64img) {
            this.bs64img = bs64img;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion(List<QuestionDTO> question) {
            this.question = question;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * One question record with about two dozen fields; each accessor pair reads or writes
         * exactly one field, and no field is derived from another.
         */
        public static class QuestionDTO {

            /**
             * areas, childQues and options use List<?>, so the element type is fixed by whoever
             * supplies the list. Reads through these fields yield Object and need a cast, and only
             * null can be added through the wildcard reference.
             */
            private List<?> areas;
            private String auditTime;
            private int bankId;
            /**
             * Two-level list in which each inner List is a group of CategoriesDTO. For example,
             * the second entry of the first group is getCategories().get(0).get(1). Nothing checks
             * the inner lists, so they may be empty or null.
             */
            private List<List<CategoriesDTO>> categories;
            /**
             * Same nesting as categories but with ChaptersDTO elements; the two lists are
             * independent and need not have equal lengths.
             */
            private List<List<ChaptersDTO>> chapters;
            private List<?> childQues;
            private String from;
            private List<GradesDTO> grades;
            private int id;
            private String knowledge;
            private List<?> options;
            private List<PaperTypesDTO> paperTypes;
            private String qbmId;
            private String quesAnswer;
            private QuesAttributeDTO quesAttribute;
            private String quesBody;
            /**
             * Stored separately from childQues, so it holds whatever value was set and is not kept
             * equal to childQues.size().
             */
            private int quesChildNum;
            /**
             * quesDiff (an id/name record) and quesDiffValue (a double) are set independently;
             * changing one leaves the other as it was, so they can disagree.
             */
            private QuesDiffDTO quesDiff;
            private double quesDiffValue;
            private String quesGuid;
            private String quesParse;
            /**
             * quesScore and quesStar are unchecked ints; zero, negative or any other value is
             * stored as given.
             */
            private int quesScore;
            private int quesStar;
            private QuesTypeDTO quesType;
            private String time;
            private String title;
            private int useSum;

            public List<?> getAreas() {
                return areas;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public int getBankId() {
                return bankId;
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

            public String getFrom() {
                return from;
            }

            public List<GradesDTO> getGrades() {
                return grades;
            }

            public int getId() {
                return id;
            }

            public String getKnowledge() {
                return knowledge;
            }

            public List<?> getOptions() {
                return options;
            }

            public List<PaperTypesDTO> getPaperTypes() {
                return paperTypes;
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

            public void setAreas(List<?> areas) {
                this.areas = areas;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public void setBankId(int bankId) {
                this.bankId = bankId;
            }

            public void setCategories(List<List<CategoriesDTO>> categories) {
                this.categories = categories;
            }

            public void setChapters(List<List<ChaptersDTO>> chapters) {
                this.chapters = chapters;
            }

            public void setChildQues(List<?> childQues) {
                this.childQues = childQues;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setGrades(List<GradesDTO> grades) {
                this.grades = grades;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKnowledge(String knowledge) {
                this.knowledge = knowledge;
            }

            public void setOptions(List<?> options) {
                this.options = options;
            }

            public void setPaperTypes(List<PaperTypesDTO> paperTypes) {
                this.paperTypes = paperTypes;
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

            /**
             * QuesAttributeDTO, QuesDiffDTO, ChaptersDTO, CategoriesDTO and PaperTypesDTO each
             * hold only an int id and a String name. They are still distinct classes, so an
             * instance of one cannot go into a list typed for another.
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
             * canSplit and selectType are plain ints with no constraint, so any int can be stored
             * and callers decide how to read it.
             */
            public static class QuesTypeDTO {

                private int canSplit;
                private int id;
                private String name;
                /**
                 * Only a number; no link to another QuesTypeDTO is resolved here.
                 */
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

            /**
             * Differs from the id/name records by the extra stageId int, which is set
             * independently of id.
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
}
