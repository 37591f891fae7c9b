// Stand-in for the app's backend: each user's folder tree, the papers in it, their pages and self-test logs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Documents {
    private static final String[] SYSTEM_FOLDERS = {"我的试卷", "我的作业", "我的解析", "其他"};

    static void register(BackendServer server) {
        Store store = server.store;
        server.signedIn("app/archive/page_list", call -> {
            systemFolders(store, call.user);
            int pid = call.num("p_id", 0);
            if (pid != 0) {
                folder(store, call.user, pid);
            }
            String search = call.str("test_paper_name");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (search != null && !search.trim().isEmpty()) {
                for (Store.Paper p : papers(store, call.user.id, -1)) {
                    if (p.name.contains(search.trim()) && (pid == 0 || within(store, p.folderId, pid))) {
                        rows.add(paperRow(store, p));
                    }
                }
            } else {
                for (Store.Folder f : folders(store, call.user.id, pid)) {
                    rows.add(folderRow(store, f));
                }
                for (Store.Paper p : papers(store, call.user.id, pid)) {
                    rows.add(paperRow(store, p));
                }
            }
            return Util.page(rows, call.num("page", 0));
        });
        server.signedIn("app/archive/create", call -> {
            int pid = call.num("p_id", 0);
            if (pid != 0) {
                folder(store, call.user, pid);
            }
            String name = Util.required(call.str("archive_name"), "文件夹名称不能为空");
            for (Store.Folder f : folders(store, call.user.id, pid)) {
                if (f.name.equals(name)) {
                    throw new BackendServer.Reply(0, "该文件夹已存在");
                }
            }
            Store.Folder folder = new Store.Folder();
            folder.id = store.nextId();
            folder.userId = call.user.id;
            folder.parentId = pid;
            folder.name = name;
            folder.createdAt = store.now();
            store.folders.add(folder);
            return null;
        });
        server.signedIn("app/archive/delete", call -> {
            List<Store.Folder> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("archive_ids"))) {
                targets.add(ownFolder(store, call.user, id, "系统文件夹不能删除"));
            }
            for (Store.Folder f : targets) {
                deleteFolder(store, f);
            }
            return null;
        });
        server.signedIn("app/archive/save/name", call -> {
            Store.Folder folder = ownFolder(store, call.user, call.num("archive_id", 0), "系统文件夹不能重命名");
            folder.name = Util.required(call.str("archive_name"), "文件夹名称不能为空");
            return null;
        });
        server.signedIn("app/archive/move", call -> {
            int pid = call.num("p_id", 0);
            if (pid != 0) {
                folder(store, call.user, pid);
            }
            List<Store.Folder> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("archive_ids"))) {
                Store.Folder f = ownFolder(store, call.user, id, "系统文件夹不能移动");
                if (pid != 0 && within(store, pid, f.id)) {
                    throw new BackendServer.Reply(0, "不能移动到自身或其子文件夹中");
                }
                targets.add(f);
            }
            for (Store.Folder f : targets) {
                f.parentId = pid;
            }
            return null;
        });
        server.signedIn("app/archive/sort", call -> {
            JsonArray data = call.body.has("sort_data") && call.body.get("sort_data").isJsonArray()
                    ? call.body.getAsJsonArray("sort_data") : new JsonArray();
            List<Object> items = new ArrayList<>();
            for (JsonElement e : data) {
                JsonObject o = e.getAsJsonObject();
                int id = o.get("id").getAsInt();
                items.add(o.get("type").getAsInt() == 2 ? paper(store, call.user, id) : folder(store, call.user, id));
            }
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof Store.Paper) {
                    ((Store.Paper) items.get(i)).sort = i + 1;
                } else {
                    ((Store.Folder) items.get(i)).sort = i + 1;
                }
            }
            return null;
        });
        server.signedIn("app/test_paper/save_path", call -> {
            int folderId = call.num("archive_id", 0);
            if (folderId != 0) {
                folder(store, call.user, folderId);
            }
            List<Store.Paper> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("test_paper_ids"))) {
                targets.add(paper(store, call.user, id));
            }
            for (Store.Paper p : targets) {
                p.folderId = folderId;
            }
            return null;
        });
        server.signedIn("app/test_paper/delete_test_paper", call -> {
            List<Store.Paper> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("test_paper_id"))) {
                targets.add(paper(store, call.user, id));
            }
            for (Store.Paper p : targets) {
                deletePaper(store, p);
            }
            return null;
        });
        server.signedIn("app/test_paper/save/name", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            paper.name = Util.required(call.str("test_paper_name"), "试卷名称不能为空");
            return null;
        });
        server.signedIn("app/test_paper/collection", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            paper.collect = true;
            paper.collectedAt = store.now();
            return null;
        });
        server.signedIn("app/test_paper/not_collection", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            paper.collect = false;
            paper.collectedAt = null;
            return null;
        });
        server.signedIn("app/test_paper/collection_list", call -> {
            boolean recent = "1".equals(call.str("type"));
            List<Store.Paper> list = new ArrayList<>();
            for (Store.Paper p : store.papers) {
                if (p.userId == call.user.id && (recent ? p.viewedAt != null : p.collect)) {
                    list.add(p);
                }
            }
            list.sort(Comparator.comparing((Store.Paper p) -> recent ? p.viewedAt : p.collectedAt).reversed());
            int page = call.num("page", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Paper p : Util.page(list, page)) {
                Map<String, Object> row = paperRow(store, p);
                row.put("is_custom", topFolderType(store, p.folderId));
                rows.add(row);
            }
            return Util.map("page", Util.pageInfo(list.size(), page), "count", list.size(), "list", rows);
        });
        server.signedIn("app/test_paper/info", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            paper.viewedAt = store.now();
            List<Integer> solved = new ArrayList<>();
            List<Integer> unresolved = new ArrayList<>();
            for (Store.Question q : Questions.ofPaper(store, paper.id)) {
                (Questions.solved(q) ? solved : unresolved).add(q.id);
            }
            List<Map<String, Object>> images = new ArrayList<>();
            for (Store.Page page : pages(store, paper.id)) {
                List<Map<String, Object>> boxes = new ArrayList<>();
                for (Store.Question q : Questions.ofPaper(store, paper.id)) {
                    if (q.pageId == page.id) {
                        boxes.add(Util.map("question_id", q.id, "image_path_info", q.pathInfo,
                                "reference_answer", q.answer, "reference_answer_img", q.answerImg, "familiarity", q.familiarity));
                    }
                }
                images.add(Util.map("id", page.id, "test_paper_id", paper.id, "image_id", page.id, "image_type", page.imageType,
                        "test_paper_image", page.image, "test_paper_image_print", page.imagePrint, "question", boxes));
            }
            Map<String, Object> info = Util.map("user_archive_id", paper.folderId, "grade_id", paper.gradeId,
                    "grade_name", Util.grade(paper.gradeId), "course_id", paper.courseId, "course_name", Util.course(paper.courseId));
            return Util.map("test_paper_info", info, "solveQuestionList", solved, "unresolvedQuestionList", unresolved,
                    "testPaperStudyLog", logRows(logs(store, paper.id, false)), "imageList", images);
        });
        server.signedIn("app/test_paper/create", call -> {
            int folderId = call.num("archive_id", 0);
            if (folderId != 0) {
                folder(store, call.user, folderId);
            }
            Store.Paper paper = new Store.Paper();
            paper.name = Util.required(call.str("paper_name"), "请输入试卷名称");
            paper.id = store.nextId();
            paper.userId = call.user.id;
            paper.folderId = folderId;
            paper.courseId = call.num("course_id", 0);
            paper.gradeId = call.num("grade_id", 0);
            paper.createdAt = store.now();
            store.papers.add(paper);
            addPages(store, call.user, paper, call.body);
            return Util.map("test_paper_info", Util.map("id", paper.id, "paper_name", paper.name),
                    "statistics", Home.statistics(store, call.user));
        });
        server.signedIn("app/test_paper/add_image", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            addPages(store, call.user, paper, call.body);
            return Util.map("test_paper_info", Util.map("id", paper.id, "paper_name", paper.name),
                    "statistics", Home.statistics(store, call.user));
        });
        server.signedIn("app/test_paper/delete_image", call -> {
            Store.Page page = page(store, call.user, call.num("test_paper_image_id", 0));
            deletePage(store, page);
            return null;
        });
        server.signedIn("app/test_paper/image/edit", call -> {
            Store.Page page = page(store, call.user, call.num("test_paper_image_id", 0));
            if (call.str("test_paper_image") != null) {
                page.image = call.str("test_paper_image");
            }
            if (call.str("test_paper_image_print") != null) {
                page.imagePrint = call.str("test_paper_image_print");
            }
            page.imageType = call.num("image_type", page.imageType);
            return null;
        });
        server.signedIn("app/test_paper/image_sort", call -> {
            List<Store.Page> order = new ArrayList<>();
            for (int id : Util.ids(call.str("test_paper_image_ids"))) {
                order.add(page(store, call.user, id));
            }
            for (int i = 0; i < order.size(); i++) {
                order.get(i).sort = i + 1;
            }
            return null;
        });
        server.signedIn("app/test_paper/delete_all", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            for (Store.Page page : pages(store, paper.id)) {
                deletePage(store, page);
            }
            return null;
        });
        server.signedIn("app/test_paper/study_situation", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            List<Store.Question> questions = Questions.ofPaper(store, paper.id);
            int reviews = 0;
            int seconds = 0;
            int familiarity = 0;
            for (Store.Question q : questions) {
                familiarity += q.familiarity;
                for (Store.Review r : Questions.reviews(store, q.id)) {
                    reviews++;
                    seconds += r.duration;
                }
            }
            Map<String, Object> digest = Util.map("review_count", String.valueOf(reviews),
                    "average_review", questions.isEmpty() ? "0" : String.format("%.1f", (double) reviews / questions.size()),
                    "digest_length", Util.duration(seconds),
                    "average_length", Util.duration(reviews == 0 ? 0 : seconds / reviews),
                    "average_familiarity", questions.isEmpty() ? 0 : familiarity / questions.size());
            List<Store.PaperLog> logs = logs(store, paper.id, false);
            Store.PaperLog max = null;
            Store.PaperLog min = null;
            double sum = 0;
            for (Store.PaperLog log : logs) {
                sum += log.score;
                if (max == null || log.score > max.score) {
                    max = log;
                }
                if (min == null || log.score < min.score) {
                    min = log;
                }
            }
            Map<String, Object> test = Util.map("create_time", Util.date(paper.createdAt), "test_count", String.valueOf(logs.size()),
                    "average_score", logs.isEmpty() ? "0" : Util.score(Math.round(sum / logs.size() * 10) / 10.0),
                    "max_score", max == null ? "0" : Util.score(max.score), "max_date", max == null ? "" : max.examDate,
                    "min_score", min == null ? "0" : Util.score(min.score), "min_date", min == null ? "" : min.examDate);
            return Util.map("digest", digest, "test", test);
        });
        server.signedIn("app/test_paper/study_history", call -> {
            paper(store, call.user, call.num("test_paper_id", 0));
            return null;
        });
        server.signedIn("app/test_paper/all_list", call -> null);
        server.signedIn("app/test_paper_log/create", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            Store.PaperLog log = new Store.PaperLog();
            log.score = Util.number(call.str("score"), "请输入得分");
            log.paperScore = Util.number(call.str("paper_score"), "请输入满分");
            if (log.score < 0 || log.score > log.paperScore) {
                throw new BackendServer.Reply(0, "得分不能大于满分");
            }
            log.id = store.nextId();
            log.paperId = paper.id;
            log.duration = call.num("duration", 0);
            log.examDate = call.str("exam_date") == null || call.str("exam_date").isEmpty()
                    ? Util.DATE.format(store.today()) : Util.DATE.format(Util.parseDate(call.str("exam_date")));
            log.experience = call.str("experience") == null ? "" : call.str("experience");
            if (call.str("image") != null) {
                for (String s : call.str("image").split(",")) {
                    if (!s.trim().isEmpty()) {
                        log.images.add(s.trim());
                    }
                }
            }
            log.createdAt = store.now();
            store.paperLogs.add(log);
            store.log(call.user, 1, "", "纸测《" + paper.name + "》，得分" + Util.score(log.score) + "分");
            return null;
        });
        server.signedIn("app/test_paper_log/delete", call -> {
            int id = call.num("test_paper_log_id", 0);
            for (Store.PaperLog log : store.paperLogs) {
                if (log.id == id) {
                    paper(store, call.user, log.paperId);
                    store.paperLogs.remove(log);
                    return null;
                }
            }
            throw new BackendServer.Reply(0, "成绩记录不存在");
        });
        server.signedIn("app/test_paper_log_list", call -> {
            Store.Paper paper = paper(store, call.user, call.num("test_paper_id", 0));
            return Util.map("list", logRows(logs(store, paper.id, "desc".equalsIgnoreCase(call.str("is_order_by")))));
        });
    }

    static Store.Folder folder(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.Folder f : store.folders) {
            if (f.id == id && f.userId == user.id) {
                return f;
            }
        }
        throw new BackendServer.Reply(0, "文件夹不存在");
    }

    /** A folder of the user's own making; the system folders are refused with the given message. */
    private static Store.Folder ownFolder(Store store, Store.User user, int id, String refusal) throws BackendServer.Reply {
        Store.Folder f = folder(store, user, id);
        if (f.isCustom != 0) {
            throw new BackendServer.Reply(0, refusal);
        }
        return f;
    }

    static Store.Paper paper(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.Paper p : store.papers) {
            if (p.id == id && p.userId == user.id) {
                return p;
            }
        }
        throw new BackendServer.Reply(0, "试卷不存在");
    }

    static Store.Page page(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.Page page : store.pages) {
            if (page.id == id) {
                paper(store, user, page.paperId);
                return page;
            }
        }
        throw new BackendServer.Reply(0, "试卷图片不存在");
    }

    private static void systemFolders(Store store, Store.User user) {
        for (Store.Folder f : store.folders) {
            if (f.userId == user.id && f.isCustom != 0) {
                return;
            }
        }
        for (int i = 0; i < SYSTEM_FOLDERS.length; i++) {
            Store.Folder f = new Store.Folder();
            f.id = store.nextId();
            f.userId = user.id;
            f.isCustom = i + 1;
            f.sort = i - SYSTEM_FOLDERS.length;
            f.name = SYSTEM_FOLDERS[i];
            f.createdAt = store.now();
            store.folders.add(f);
        }
    }

    /** The folders in a folder, in the user's order; newest first until sorted. */
    private static List<Store.Folder> folders(Store store, int userId, int parentId) {
        List<Store.Folder> list = new ArrayList<>();
        for (Store.Folder f : store.folders) {
            if (f.userId == userId && f.parentId == parentId) {
                list.add(f);
            }
        }
        list.sort(Comparator.comparingInt((Store.Folder f) -> f.sort).thenComparing(f -> -f.id));
        return list;
    }

    /** The papers in a folder (every paper of the user for -1), in the user's order. */
    private static List<Store.Paper> papers(Store store, int userId, int folderId) {
        List<Store.Paper> list = new ArrayList<>();
        for (Store.Paper p : store.papers) {
            if (p.userId == userId && (folderId == -1 || p.folderId == folderId)) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingInt((Store.Paper p) -> p.sort).thenComparing(p -> -p.id));
        return list;
    }

    static List<Store.Page> pages(Store store, int paperId) {
        List<Store.Page> list = new ArrayList<>();
        for (Store.Page page : store.pages) {
            if (page.paperId == paperId) {
                list.add(page);
            }
        }
        list.sort(Comparator.comparingInt((Store.Page p) -> p.sort).thenComparingInt(p -> p.id));
        return list;
    }

    /** Whether the folder is the ancestor or the folder itself. */
    private static boolean within(Store store, int folderId, int ancestor) {
        for (int id = folderId, guard = 0; id != 0 && guard < 1000; guard++) {
            if (id == ancestor) {
                return true;
            }
            int parent = 0;
            for (Store.Folder f : store.folders) {
                if (f.id == id) {
                    parent = f.parentId;
                }
            }
            id = parent;
        }
        return false;
    }

    /** The system type of the top-level folder a folder lies in, 0 for the user's own. */
    private static int topFolderType(Store store, int folderId) {
        for (Store.Folder f : store.folders) {
            if (f.id == folderId) {
                return f.parentId == 0 ? f.isCustom : topFolderType(store, f.parentId);
            }
        }
        return 0;
    }

    private static Map<String, Object> folderRow(Store store, Store.Folder f) {
        int count = 0;
        for (Store.Paper p : store.papers) {
            if (p.userId == f.userId && within(store, p.folderId, f.id)) {
                count += Questions.ofPaper(store, p.id).size();
            }
        }
        return Util.map("type", 1, "archive_id", f.id, "app_user_id", f.userId, "p_id", f.parentId, "archive_name", f.name,
                "status", 1, "is_custom", f.isCustom, "question_count", count,
                "created_at", Util.time(f.createdAt), "created_date", Util.date(f.createdAt));
    }

    private static Map<String, Object> paperRow(Store store, Store.Paper p) {
        List<Store.PaperLog> logs = logs(store, p.id, true);
        boolean success = !logs.isEmpty() && logs.get(0).score >= logs.get(0).paperScore;
        return Util.map("type", 2, "test_paper_id", p.id, "paper_name", p.name, "app_user_id", p.userId,
                "user_archive_id", p.folderId, "p_id", p.folderId, "course_id", p.courseId, "course_name", Util.course(p.courseId),
                "grade_id", p.gradeId, "grade_name", Util.grade(p.gradeId), "is_collect", p.collect ? 1 : 0,
                "is_success", success ? 1 : 0, "question_count", Questions.ofPaper(store, p.id).size(),
                "study_log_count", logs.size(), "is_custom", 0,
                "created_at", Util.time(p.createdAt), "created_date", Util.date(p.createdAt));
    }

    /** The pages of an AddPaperRequest / AddPhotoWithPaperRequest, each with the questions framed on it. */
    private static void addPages(Store store, Store.User user, Store.Paper paper, JsonObject body) throws BackendServer.Reply {
        if (!body.has("image") || !body.get("image").isJsonArray() || body.getAsJsonArray("image").size() == 0) {
            throw new BackendServer.Reply(0, "请上传试卷图片");
        }
        int sort = pages(store, paper.id).size();
        int count = 0;
        String first = null;
        for (JsonElement e : body.getAsJsonArray("image")) {
            JsonObject img = e.getAsJsonObject();
            Store.Page page = new Store.Page();
            page.id = store.nextId();
            page.paperId = paper.id;
            page.image = Util.required(str(img, "test_paper_image"), "试卷图片不能为空");
            page.imagePrint = str(img, "test_paper_image_print");
            page.imageType = img.has("image_type") ? img.get("image_type").getAsInt() : 1;
            page.sort = ++sort;
            store.pages.add(page);
            if (first == null) {
                first = page.image;
            }
            if (img.has("questionList") && img.get("questionList").isJsonArray()) {
                for (JsonElement q : img.getAsJsonArray("questionList")) {
                    Questions.create(store, user, paper, page.id, q.getAsJsonObject(), false);
                    count++;
                }
            }
        }
        store.log(user, 2, first, "录入试卷《" + paper.name + "》" + body.getAsJsonArray("image").size() + "页，" + count + "个问题");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The paper's self-tests by exam date, oldest first unless newest first is asked. */
    private static List<Store.PaperLog> logs(Store store, int paperId, boolean newestFirst) {
        List<Store.PaperLog> list = new ArrayList<>();
        for (Store.PaperLog log : store.paperLogs) {
            if (log.paperId == paperId) {
                list.add(log);
            }
        }
        Comparator<Store.PaperLog> order = Comparator.comparing((Store.PaperLog l) -> l.examDate).thenComparingInt(l -> l.id);
        list.sort(newestFirst ? order.reversed() : order);
        return list;
    }

    private static List<Map<String, Object>> logRows(List<Store.PaperLog> logs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.PaperLog log : logs) {
            rows.add(Util.map("id", log.id, "score", Util.score(log.score), "is_success", log.score >= log.paperScore ? 1 : 0,
                    "experience", log.experience, "paperTime", "时长：" + log.duration + " 分钟  " + log.examDate, "images", log.images));
        }
        return rows;
    }

    private static void deleteFolder(Store store, Store.Folder folder) {
        for (Store.Folder f : new ArrayList<>(store.folders)) {
            if (f.parentId == folder.id && f.userId == folder.userId) {
                deleteFolder(store, f);
            }
        }
        for (Store.Paper p : new ArrayList<>(store.papers)) {
            if (p.folderId == folder.id && p.userId == folder.userId) {
                deletePaper(store, p);
            }
        }
        store.folders.remove(folder);
    }

    /** A deleted paper takes its pages, questions and self-tests with it. */
    private static void deletePaper(Store store, Store.Paper paper) {
        for (Store.Page page : pages(store, paper.id)) {
            deletePage(store, page);
        }
        for (Store.Question q : Questions.ofPaper(store, paper.id)) {
            Questions.delete(store, q);
        }
        store.paperLogs.removeIf(l -> l.paperId == paper.id);
        store.papers.remove(paper);
    }

    private static void deletePage(Store store, Store.Page page) {
        for (Store.Question q : Questions.ofPaper(store, page.paperId)) {
            if (q.pageId == page.id) {
                Questions.delete(store, q);
            }
        }
        store.pages.remove(page);
    }
}
