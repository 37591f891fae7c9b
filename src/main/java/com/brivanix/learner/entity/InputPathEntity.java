/*
 * Holds one input destination as four name and id pairs plus a flag, all set once by the
 * constructor and only read afterwards through getters. Since it is Serializable and every field
 * is a String, int or boolean, the whole object can be serialized as one unit.
 */
package com.brivanix.learner.entity;

import java.io.Serializable;

/**
 * Where photos being input go: folder, grade, course and, when paperId > 0, the paper they
 * are added to. fromPaper is set when input starts from a paper's own screen.
 */
public class InputPathEntity implements Serializable {
    private String dirName;
    private int dirId;
    private String gradeName;
    private int gradeId;
    private String subjectName;
    private int subjectId;
    private String paperName;
    private int paperId;
    private boolean fromPaper;

    /**
     * Arguments alternate a String name and an int id for each level. Swapping a name with an id
     * fails to compile, but swapping two ids, say dirId with gradeId, compiles and silently
     * mislabels the path.
     */
    public InputPathEntity(String dirName, int dirId, String gradeName, int gradeId, String subjectName,
                           int subjectId, String paperName, int paperId, boolean fromPaper) {
        this.dirName = dirName;
        this.dirId = dirId;
        this.gradeName = gradeName;
        this.gradeId = gradeId;
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.paperName = paperName;
        this.paperId = paperId;
        this.fromPaper = fromPaper;
    }

    public String getDirName() {
        return dirName;
    }

    public int getDirId() {
        return dirId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getGradeId() {
        return gradeId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPaperId() {
        return paperId;
    }

    public boolean isFromPaper() {
        return fromPaper;
    }
}
