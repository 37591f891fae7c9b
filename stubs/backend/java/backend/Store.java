// Stand-in for the app's backend: the in-memory data the endpoints keep.
package backend;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    public static class User {
        public int id;
        public String telephone;
        public String salt;
        public String passwordHash;
        public String token;
        public String username;
        public String pic = "";
        public boolean closed;
        public LocalDateTime createdAt;
        public int gradeId;
        /** Daily targets: questions to input, digestion rounds, questions to solve. */
        public int questionTarget = 10;
        public int reviewTarget = 1;
        public int solveTarget = 5;
    }

    /** A folder; isCustom is 0 for the user's own, 1-4 for the four system folders at the root. */
    public static class Folder {
        public int id;
        public int userId;
        public int parentId;
        public int isCustom;
        public int sort;
        public String name;
        public LocalDateTime createdAt;
    }

    public static class Paper {
        public int id;
        public int userId;
        public int folderId;
        public int courseId;
        public int gradeId;
        public int sort;
        public String name;
        public boolean collect;
        public LocalDateTime createdAt;
        public LocalDateTime collectedAt;
        public LocalDateTime viewedAt;
    }

    /** One photographed page of a paper, with its handwriting-free version. */
    public static class Page {
        public int id;
        public int paperId;
        public int imageType;
        public int sort;
        public String image;
        public String imagePrint;
    }

    public static class Question {
        public int id;
        public int userId;
        public int paperId;
        public int pageId;
        public int courseId;
        public int gradeId;
        public int familiarity;
        public int remember;
        public String img;
        public String pathInfo;
        public String answer;
        public String answerImg;
        public String recordSound;
        public long recordSoundLength;
        public boolean doubt;
        public boolean collect;
        /** In the digestion group; digested once it left the group after three correct reviews in a row. */
        public boolean inTeam;
        public boolean digested;
        public LocalDateTime createdAt;
        public LocalDateTime updatedAt;
        public LocalDateTime solvedAt;
        public LocalDateTime teamAddedAt;
    }

    public static class Experience {
        public int id;
        public int questionId;
        public String text;
        public LocalDateTime createdAt;
        public LocalDateTime updatedAt;
    }

    /** One answer given to a question during a digestion round. */
    public static class Review {
        public int id;
        public int userId;
        public int questionId;
        public int logId;
        public int duration;
        public int correct;
        public int familiarity;
        public LocalDateTime createdAt;
    }

    /** A digestion round: type 1 is the daily digestion group, 2 and 3 the week and month lists. */
    public static class ReviewLog {
        public int id;
        public int userId;
        public int type;
        public List<Integer> questionIds = new ArrayList<>();
        public LocalDateTime createdAt;
        public LocalDateTime finishedAt;
    }

    /** A self-made question group. */
    public static class Group {
        public int id;
        public int userId;
        public String name;
        public List<Integer> questionIds = new ArrayList<>();
        public LocalDateTime createdAt;
    }

    /** Where a digestion of one type was left off. */
    public static class Node {
        public int questionId;
        public LocalDateTime savedAt;
    }

    public static class Diary {
        public int id;
        public int userId;
        public String perception;
        public LocalDateTime createdAt;
    }

    /** A row of the score book. */
    public static class Achievement {
        public int id;
        public int userId;
        public String courseName;
        public String score;
        public String examDate;
        public String perception;
        public String ranking;
        public String gradeName;
        public String remarks;
    }

    /** A self-test of a paper. */
    public static class PaperLog {
        public int id;
        public int paperId;
        public double score;
        public double paperScore;
        public int duration;
        public String examDate;
        public String experience;
        public List<String> images = new ArrayList<>();
        public LocalDateTime createdAt;
    }

    public static class StudyLog {
        public int userId;
        public int type;
        public String image;
        public String content;
        public LocalDateTime createdAt;
    }

    public static class Proposal {
        public int userId;
        public String propose;
        public String image;
        public String email;
        public String wechat;
        public LocalDateTime createdAt;
    }

    public static class Version {
        public String code;
        public String name;
        public String path;
        public String content;
        public int type = 1;
    }

    public static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "初一", "初二", "初三", "高一", "高二", "高三"};
    public static final String[] COURSES = {"语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};

    public final List<User> users = new ArrayList<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Folder> folders = new ArrayList<>();
    public final List<Paper> papers = new ArrayList<>();
    public final List<Page> pages = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();
    public final List<Experience> experiences = new ArrayList<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<ReviewLog> reviewLogs = new ArrayList<>();
    public final List<Group> groups = new ArrayList<>();
    public final List<Diary> diaries = new ArrayList<>();
    public final List<Achievement> achievements = new ArrayList<>();
    public final List<PaperLog> paperLogs = new ArrayList<>();
    public final List<StudyLog> studyLogs = new ArrayList<>();
    public final List<Proposal> proposals = new ArrayList<>();
    /** Saved digestion positions and the question sets chosen for them, by "userId:type". */
    public final Map<String, Node> nodes = new HashMap<>();
    public final Map<String, List<Integer>> teams = new HashMap<>();
    /** Uploaded files by key, and the upload tokens handed out. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Set<String> uploadTokens = new HashSet<>();
    /** The newest app version published, or null while none is; tests may set it. */
    public Version latestVersion;
    public Clock clock = Clock.systemDefaultZone();
    private int nextId = 1;

    public int nextId() {
        return nextId++;
    }

    public LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    public User userByPhone(String telephone) {
        for (User user : users) {
            if (!user.closed && user.telephone.equals(telephone)) {
                return user;
            }
        }
        return null;
    }

    public User userById(String id) {
        for (User user : users) {
            if (!user.closed && String.valueOf(user.id).equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** Adds a line to the user's study record; type 2 lines show an image. */
    public void log(User user, int type, String image, String content) {
        StudyLog log = new StudyLog();
        log.userId = user.id;
        log.type = type;
        log.image = image;
        log.content = content;
        log.createdAt = now();
        studyLogs.add(log);
    }
}
