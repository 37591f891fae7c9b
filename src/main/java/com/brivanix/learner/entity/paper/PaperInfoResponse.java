/*
 * Assembles one paper view: the paper content, the ids of solved and unsolved questions, study-log
 * entries of type PaperLogBean and the photo list, all reached through getData(). The fields reuse
 * the PaperInfo nested types, so changes to those types alter this response too.
 */
package com.brivanix.learner.entity.paper;

import com.brivanix.learner.entity.document.PaperLogBean;

import java.util.List;

/**
 * A paper with its photos, its solved and unsolved question ids and its recorded
 * rounds.
 */
public class PaperInfoResponse {
    private int code;
    private String message;
    /**
     * Null until set; every list inside it is also null until its own setter runs.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PaperInfo.PaperContent test_paper_info;
        /**
         * Holds boxed Integer ids, so elements can be null; nothing here keeps this list and
         * unresolvedQuestionList disjoint or checks the ids against the questions inside
         * imageList.
         */
        private List<Integer> solveQuestionList;
        private List<Integer> unresolvedQuestionList;
        private List<PaperLogBean> testPaperStudyLog;
        /**
         * Stored by reference, so PaperImg objects changed after setImageList show up through
         * getImageList.
         */
        private List<PaperInfo.PaperImg> imageList;

        public PaperInfo.PaperContent getTest_paper_info() {
            return test_paper_info;
        }

        public void setTest_paper_info(PaperInfo.PaperContent test_paper_info) {
            this.test_paper_info = test_paper_info;
        }

        public List<Integer> getSolveQuestionList() {
            return solveQuestionList;
        }

        public void setSolveQuestionList(List<Integer> solveQuestionList) {
            this.solveQuestionList = solveQuestionList;
        }

        public List<Integer> getUnresolvedQuestionList() {
            return unresolvedQuestionList;
        }

        public void setUnresolvedQuestionList(List<Integer> unresolvedQuestionList) {
            this.unresolvedQuestionList = unresolvedQuestionList;
        }

        public List<PaperLogBean> getTestPaperStudyLog() {
            return testPaperStudyLog;
        }

        public void setTestPaperStudyLog(List<PaperLogBean> testPaperStudyLog) {
            this.testPaperStudyLog = testPaperStudyLog;
        }

        public List<PaperInfo.PaperImg> getImageList() {
            return imageList;
        }

        public void setImageList(List<PaperInfo.PaperImg> imageList) {
            this.imageList = imageList;
        }
    }
}
