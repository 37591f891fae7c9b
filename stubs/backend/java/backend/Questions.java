// Stand-in for the app's backend: questions, their notes and recordings, the digestion group and rounds, self-made groups.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

class Questions {
    static void register(BackendServer server) {
        Store store = server.store;
        server.signedIn("app/question/create", call -> {
            Store.Paper paper = Documents.paper(store, call.user, call.num("test_paper_id", 0));
            int pageId = call.num("test_paper_image_id", 0);
            if (pageId != 0 && Documents.page(store, call.user, pageId).paperId != paper.id) {
                throw new BackendServer.Reply(0, "试卷图片不存在");
            }
            Store.Question q = create(store, call.user, paper, pageId, call.body, true);
            return Util.map("id", q.id, "statistics", Home.statistics(store, call.user));
        });
        server.signedIn("app/question/list", call -> {
            List<Store.Question> list = new ArrayList<>();
            String papers = call.str("test_paper_id");
            List<Integer> paperIds = papers == null || papers.trim().isEmpty() || "0".equals(papers) ? null : Util.ids(papers);
            int groupId = call.num("review_team_id", 0);
            Store.Group group = groupId > 0 ? group(store, call.user, groupId) : null;
            for (Store.Question q : store.questions) {
                if (q.userId == call.user.id && keep(store, call, q, paperIds, group)) {
                    list.add(q);
                }
            }
            String order = call.str("order_type");
            Comparator<Store.Question> byTime = Comparator.comparing((Store.Question q) -> q.createdAt).thenComparingInt(q -> q.id);
            if ("2".equals(order)) {
                list.sort(byTime);
            } else if ("3".equals(order)) {
                list.sort(Comparator.comparingInt((Store.Question q) -> -errors(store, q)).thenComparing(byTime.reversed()));
            } else {
                list.sort(byTime.reversed());
            }
            int page = call.num("page", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Question q : Util.page(list, page)) {
                rows.add(listRow(store, q));
            }
            Map<String, Object> node = null;
            String type = call.str("type");
            if ("2".equals(type) || "3".equals(type)) {
                Store.Node n = store.nodes.get(call.user.id + ":" + type);
                if (n != null) {
                    node = Util.map("last_time", Util.time(n.savedAt), "question_id", n.questionId, "is_node", 1,
                            "question_team_ids", store.teams.getOrDefault(call.user.id + ":" + type, new ArrayList<>()));
                }
            }
            return Util.map("question_node", node, "list", rows, "page", Util.pageInfo(list.size(), Math.max(page, 1)));
        });
        server.signedIn("app/question/info", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Store.Experience e : store.experiences) {
                if (e.questionId == q.id) {
                    notes.add(experienceRow(e));
                }
            }
            List<Map<String, Object>> records = new ArrayList<>();
            List<Store.Review> reviews = reviews(store, q.id);
            for (int i = reviews.size() - 1; i >= 0; i--) {
                Store.Review r = reviews.get(i);
                records.add(Util.map("exam_date", Util.time(r.createdAt), "duration", r.duration,
                        "text", "第" + (i + 1) + "次消化，用时" + Util.duration(r.duration) + "，" + (r.correct == 1 ? "回答正确" : "回答错误")));
            }
            return Util.map("info", infoRow(store, q), "experience_list", notes, "review_record_list", records);
        });
        server.signedIn("app/question/edit", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            Store.Paper paper = Documents.paper(store, call.user, call.num("test_paper_id", 0));
            int course = call.num("course_id", 0);
            if (course != 0 && Util.course(course).isEmpty()) {
                throw new BackendServer.Reply(0, "科目不存在");
            }
            if (paper.id != q.paperId) {
                q.paperId = paper.id;
                q.pageId = 0;
            }
            q.courseId = course != 0 ? course : paper.courseId;
            q.updatedAt = store.now();
            return null;
        });
        server.signedIn("app/question/answer/edit", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            boolean wasSolved = solved(q);
            if (call.str("reference_answer") != null) {
                q.answer = call.str("reference_answer");
            }
            if (call.str("reference_answer_img") != null) {
                q.answerImg = call.str("reference_answer_img");
            }
            q.updatedAt = store.now();
            if (!wasSolved && solved(q)) {
                q.solvedAt = store.now();
                store.log(call.user, 2, q.img, "解答了一个问题");
            } else if (!solved(q)) {
                q.solvedAt = null;
            }
            return Util.map("solve_problem_count", Home.solved(store, call.user, store.today()),
                    "solve_task_problem_count", call.user.solveTarget);
        });
        server.signedIn("app/question/image/edit", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            int pageId = call.num("test_paper_image_id", 0);
            if (pageId != 0 && Documents.page(store, call.user, pageId).paperId != q.paperId) {
                throw new BackendServer.Reply(0, "试卷图片不存在");
            }
            q.img = Util.required(call.str("question_img"), "问题图片不能为空");
            if (call.str("image_path_info") != null) {
                q.pathInfo = call.str("image_path_info");
            }
            if (pageId != 0) {
                q.pageId = pageId;
            }
            q.updatedAt = store.now();
            return null;
        });
        server.signedIn("app/question/delete", call -> {
            List<Store.Question> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("question_id"))) {
                targets.add(question(store, call.user, id));
            }
            int groupId = call.num("review_team_id", 0);
            if (groupId > 0) {
                Store.Group group = group(store, call.user, groupId);
                for (Store.Question q : targets) {
                    group.questionIds.remove(Integer.valueOf(q.id));
                }
            } else {
                for (Store.Question q : targets) {
                    delete(store, q);
                }
            }
            return null;
        });
        server.signedIn("app/question/is_doubt", call -> {
            question(store, call.user, call.num("question_id", 0)).doubt = "1".equals(call.str("is_doubt"));
            return null;
        });
        server.signedIn("app/question/is_collect", call -> {
            question(store, call.user, call.num("question_id", 0)).collect = "1".equals(call.str("is_collect"));
            return null;
        });
        server.signedIn("app/question/is_remember", call -> {
            question(store, call.user, call.num("question_id", 0)).remember = call.num("is_remember", 0);
            return null;
        });
        server.signedIn("app/question/familiarity/set", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            q.familiarity = Math.max(0, Math.min(100, call.num("familiarity", q.familiarity)));
            return null;
        });
        server.signedIn("app/question/experience/create", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            Store.Experience e = new Store.Experience();
            e.text = Util.required(call.str("experience"), "心得内容不能为空");
            e.id = store.nextId();
            e.questionId = q.id;
            e.createdAt = store.now();
            e.updatedAt = e.createdAt;
            store.experiences.add(e);
            return Util.map("id", e.id, "app_question_id", q.id, "experience", e.text, "created_at", Util.time(e.createdAt));
        });
        server.signedIn("app/question/experience/edit", call -> {
            Store.Experience e = experience(store, call.user, call.num("question_experience_id", 0));
            e.text = Util.required(call.str("experience"), "心得内容不能为空");
            e.updatedAt = store.now();
            return null;
        });
        server.signedIn("app/question/experience/delete", call -> {
            store.experiences.remove(experience(store, call.user, call.num("question_experience_id", 0)));
            return null;
        });
        server.signedIn("app/question/add_team", call -> {
            List<Store.Question> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("app_question_ids"))) {
                targets.add(question(store, call.user, id));
            }
            int created = 0;
            for (Store.Question q : targets) {
                if (!q.inTeam) {
                    q.inTeam = true;
                    q.digested = false;
                    q.teamAddedAt = store.now();
                    created++;
                }
            }
            int today = 0;
            for (Store.Question q : store.questions) {
                if (q.userId == call.user.id && q.inTeam && Util.on(q.teamAddedAt, store.today())) {
                    today++;
                }
            }
            BackendServer.Fields fields = new BackendServer.Fields();
            fields.put("create_count", created);
            fields.put("today_count", today);
            return fields;
        });
        server.signedIn("app/question/review_team_question", call -> {
            int type = call.num("type", 1);
            List<Store.Question> list = new ArrayList<>();
            if (type == 1) {
                for (Store.Question q : store.questions) {
                    if (q.userId == call.user.id && q.inTeam) {
                        list.add(q);
                    }
                }
                list.sort(Comparator.comparing((Store.Question q) -> q.teamAddedAt).thenComparingInt(q -> q.id));
            } else {
                for (int id : store.teams.getOrDefault(call.user.id + ":" + type, new ArrayList<>())) {
                    Store.Question q = find(store, call.user, id);
                    if (q != null) {
                        list.add(q);
                    }
                }
            }
            return round(store, call.user, type, list, true);
        });
        server.signedIn("app/question/review", call -> {
            Store.ReviewLog log = newLog(store, call.user, 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : Util.ids(call.str("app_question_ids"))) {
                Store.Question q = question(store, call.user, id);
                log.questionIds.add(q.id);
                list.add(Util.map("id", q.id, "familiarity", q.familiarity));
            }
            store.reviewLogs.add(log);
            return Util.map("id", log.id, "question_ids", list);
        });
        server.signedIn("app/question/digest", call -> {
            Store.ReviewLog log = reviewLog(store, call.user, call.num("review_log_id", 0));
            List<Store.Question> wrong = new ArrayList<>();
            for (int id : log.questionIds) {
                Store.Review last = lastReview(store, log.id, id);
                Store.Question q = find(store, call.user, id);
                if (q != null && (last == null || last.correct != 1)) {
                    wrong.add(q);
                }
            }
            return round(store, call.user, log.type, wrong, false);
        });
        server.signedIn("app/question/record_duration", call -> {
            Store.Question q = question(store, call.user, call.num("app_question_id", 0));
            Store.ReviewLog log = reviewLog(store, call.user, call.num("review_log_id", 0));
            if (log.type == 0 && call.num("review_type", 0) > 0) {
                log.type = call.num("review_type", 0);
            }
            Store.Review r = new Store.Review();
            r.id = store.nextId();
            r.userId = call.user.id;
            r.questionId = q.id;
            r.logId = log.id;
            r.duration = Math.max(0, call.num("duration", 0));
            r.correct = call.num("is_correct", 0) == 1 ? 1 : -1;
            r.familiarity = q.familiarity;
            r.createdAt = store.now();
            store.reviews.add(r);
            for (String stage : new String[]{"reread", "recite", "reading_aloud"}) {
                String url = call.str(stage);
                if (url != null && !url.isEmpty()) {
                    q.recordSound = url;
                    q.recordSoundLength = call.num(stage + "_length", 0);
                    break;
                }
            }
            List<Store.Review> all = reviews(store, q.id);
            if (q.inTeam && all.size() >= 3 && all.subList(all.size() - 3, all.size()).stream().allMatch(x -> x.correct == 1)) {
                q.inTeam = false;
                q.digested = true;
            }
            int count = 0;
            int correct = 0;
            for (int id : log.questionIds) {
                Store.Review last = lastReview(store, log.id, id);
                if (last != null) {
                    count++;
                    correct += last.correct == 1 ? 1 : 0;
                }
            }
            if (count == new LinkedHashSet<>(log.questionIds).size() && log.finishedAt == null) {
                log.finishedAt = store.now();
                store.nodes.remove(call.user.id + ":" + log.type);
                store.log(call.user, 1, "", "完成一轮消化，共" + count + "个问题，答对" + correct + "个");
            }
            Map<String, Object> info = Util.map("id", r.id, "app_user_id", r.userId, "app_question_id", String.valueOf(q.id),
                    "duration", String.valueOf(r.duration), "familiarity", r.familiarity, "exam_date", Util.date(r.createdAt),
                    "is_correct", r.correct, "review_log_id", log.id, "updated_at", Util.time(r.createdAt), "created_at", Util.time(r.createdAt));
            Map<String, Object> statistics = Util.map("solve_finished_count", Home.rounds(store, call.user, store.today()),
                    "solve_total", call.user.reviewTarget, "count", count, "error_count", count - correct,
                    "correct_count", correct, "correct_rate", count == 0 ? 0f : correct * 100f / count);
            return Util.map("info", info, "statistics", statistics);
        });
        server.signedIn("app/submit_question_node", call -> {
            String key = call.user.id + ":" + call.num("type", 1);
            int id = call.num("question_id", -1);
            if (id == -1) {
                store.nodes.remove(key);
                return null;
            }
            Store.Node node = new Store.Node();
            node.questionId = question(store, call.user, id).id;
            node.savedAt = store.now();
            store.nodes.put(key, node);
            return null;
        });
        server.signedIn("app/set_question_team", call -> {
            List<Integer> ids = new ArrayList<>();
            for (int id : Util.ids(call.str("question_team_ids"))) {
                ids.add(question(store, call.user, id).id);
            }
            String key = call.user.id + ":" + call.num("type", 0);
            store.teams.put(key, ids);
            store.nodes.remove(key);
            return null;
        });
        server.signedIn("app/record_sound_list", call -> {
            String soundType = call.str("record_sound_type");
            String type = call.str("type");
            List<Map<String, Object>> list = new ArrayList<>();
            Store.Group group = "1".equals(soundType) ? group(store, call.user, call.num("review_team_id", 0)) : null;
            int paperId = "3".equals(soundType) ? Documents.paper(store, call.user, call.num("test_paper_id", 0)).id : 0;
            for (Store.Question q : store.questions) {
                if (q.userId != call.user.id || q.recordSound == null || q.recordSound.isEmpty()) {
                    continue;
                }
                boolean keep;
                if (group != null) {
                    keep = group.questionIds.contains(q.id);
                } else if (paperId != 0) {
                    keep = q.paperId == paperId;
                } else if ("2".equals(soundType)) {
                    keep = q.collect;
                } else if ("2".equals(type) || "3".equals(type)) {
                    keep = reviewedWithin(store, q, "2".equals(type) ? 7 : 30);
                } else {
                    keep = true;
                }
                if (keep) {
                    list.add(Util.map("question_id", String.valueOf(q.id), "record_sound", q.recordSound,
                            "record_sound_length", q.recordSoundLength));
                }
            }
            return list;
        });
        server.signedIn("app/record_sound_delete", call -> {
            Store.Question q = question(store, call.user, call.num("question_id", 0));
            q.recordSound = null;
            q.recordSoundLength = 0;
            return null;
        });
        server.signedIn("app/course_question_count", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= Store.COURSES.length; i++) {
                int count = 0;
                for (Store.Question q : store.questions) {
                    if (q.userId == call.user.id && q.courseId == i) {
                        count++;
                    }
                }
                list.add(Util.map("course_id", i, "course_name", Util.course(i), "question_count", count));
            }
            return list;
        });
        server.signedIn("app/review_time/create", call -> {
            Store.Group group = new Store.Group();
            group.name = Util.required(call.str("name"), "请输入问题组名称");
            for (int id : Util.ids(call.str("question_ids"))) {
                group.questionIds.add(question(store, call.user, id).id);
            }
            group.id = store.nextId();
            group.userId = call.user.id;
            group.createdAt = store.now();
            store.groups.add(group);
            return null;
        });
        server.signedIn("app/review_time/page_list", call -> {
            List<Store.Group> list = new ArrayList<>();
            for (Store.Group g : store.groups) {
                if (g.userId == call.user.id) {
                    list.add(0, g);
                }
            }
            int page = call.num("page", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Group g : Util.page(list, page)) {
                rows.add(Util.map("id", g.id, "name", g.name, "review_team_question_count", g.questionIds.size()));
            }
            return Util.map("page", Util.pageInfo(list.size(), Math.max(page, 1)), "list", rows);
        });
        server.signedIn("app/review_time/rename", call -> {
            group(store, call.user, call.num("review_team_id", 0)).name = Util.required(call.str("name"), "请输入问题组名称");
            return null;
        });
        server.signedIn("app/review_time/delete", call -> {
            List<Store.Group> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("review_team_id"))) {
                targets.add(group(store, call.user, id));
            }
            store.groups.removeAll(targets);
            return null;
        });
        server.signedIn("app/review_time/merge", call -> {
            String name = Util.required(call.str("name"), "请输入问题组名称");
            List<Store.Group> targets = new ArrayList<>();
            for (int id : Util.ids(call.str("review_team_ids"))) {
                targets.add(group(store, call.user, id));
            }
            if (targets.size() < 2) {
                throw new BackendServer.Reply(0, "请至少选择两个问题组");
            }
            LinkedHashSet<Integer> ids = new LinkedHashSet<>();
            for (Store.Group g : targets) {
                ids.addAll(g.questionIds);
            }
            Store.Group merged = new Store.Group();
            merged.id = store.nextId();
            merged.userId = call.user.id;
            merged.name = name;
            merged.questionIds.addAll(ids);
            merged.createdAt = store.now();
            store.groups.removeAll(targets);
            store.groups.add(merged);
            return null;
        });
        server.signedIn("app/review_team/add_question", call -> {
            Store.Group group = group(store, call.user, call.num("review_team_id", 0));
            List<Integer> ids = new ArrayList<>();
            for (int id : Util.ids(call.str("question_ids"))) {
                ids.add(question(store, call.user, id).id);
            }
            for (int id : ids) {
                if (!group.questionIds.contains(id)) {
                    group.questionIds.add(id);
                }
            }
            return null;
        });
    }

    /** A question from a PublishQuestionsRequestEntity, on a page of the paper. */
    static Store.Question create(Store store, Store.User user, Store.Paper paper, int pageId, JsonObject o, boolean logIt)
            throws BackendServer.Reply {
        Store.Question q = new Store.Question();
        q.img = Util.required(Documents.str(o, "question_img"), "问题图片不能为空");
        q.id = store.nextId();
        q.userId = user.id;
        q.paperId = paper.id;
        q.pageId = pageId;
        q.courseId = paper.courseId;
        q.gradeId = paper.gradeId;
        try {
            String familiarity = Documents.str(o, "familiarity");
            q.familiarity = familiarity == null || familiarity.isEmpty() ? 0 : Math.max(0, Math.min(100, (int) Double.parseDouble(familiarity)));
        } catch (NumberFormatException e) {
            throw new BackendServer.Reply(0, "参数错误");
        }
        q.pathInfo = Documents.str(o, "image_path_info");
        q.answer = Documents.str(o, "reference_answer");
        q.answerImg = Documents.str(o, "reference_answer_img");
        q.createdAt = store.now();
        q.updatedAt = q.createdAt;
        if (solved(q)) {
            q.solvedAt = q.createdAt;
        }
        store.questions.add(q);
        if (logIt) {
            store.log(user, 2, q.img, "在《" + paper.name + "》录入了一个问题");
        }
        return q;
    }

    /** A deleted question takes its notes and reviews with it and leaves every group. */
    static void delete(Store store, Store.Question q) {
        store.questions.remove(q);
        store.experiences.removeIf(e -> e.questionId == q.id);
        store.reviews.removeIf(r -> r.questionId == q.id);
        for (Store.Group g : store.groups) {
            g.questionIds.remove(Integer.valueOf(q.id));
        }
    }

    static Store.Question question(Store store, Store.User user, int id) throws BackendServer.Reply {
        Store.Question q = find(store, user, id);
        if (q == null) {
            throw new BackendServer.Reply(0, "问题不存在");
        }
        return q;
    }

    private static Store.Question find(Store store, Store.User user, int id) {
        for (Store.Question q : store.questions) {
            if (q.id == id && q.userId == user.id) {
                return q;
            }
        }
        return null;
    }

    static List<Store.Question> ofPaper(Store store, int paperId) {
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question q : store.questions) {
            if (q.paperId == paperId) {
                list.add(q);
            }
        }
        return list;
    }

    /** A question is solved once it has an answer, in words or pictures. */
    static boolean solved(Store.Question q) {
        return (q.answer != null && !q.answer.trim().isEmpty()) || (q.answerImg != null && !q.answerImg.trim().isEmpty());
    }

    static List<Store.Review> reviews(Store store, int questionId) {
        List<Store.Review> list = new ArrayList<>();
        for (Store.Review r : store.reviews) {
            if (r.questionId == questionId) {
                list.add(r);
            }
        }
        return list;
    }

    private static int errors(Store store, Store.Question q) {
        int n = 0;
        for (Store.Review r : reviews(store, q.id)) {
            n += r.correct == 1 ? 0 : 1;
        }
        return n;
    }

    private static boolean reviewedWithin(Store store, Store.Question q, int days) {
        LocalDate from = store.today().minusDays(days - 1);
        for (Store.Review r : reviews(store, q.id)) {
            if (!r.createdAt.toLocalDate().isBefore(from)) {
                return true;
            }
        }
        return false;
    }

    /** Every filter a GetQuestionListRequestEntity may carry; 0, -1 and empty mean no filter. */
    private static boolean keep(Store store, BackendServer.Call call, Store.Question q, List<Integer> paperIds, Store.Group group)
            throws BackendServer.Reply {
        LocalDate today = store.today();
        LocalDate created = q.createdAt.toLocalDate();
        int total = reviews(store, q.id).size();
        int errors = errors(store, q);
        String type = call.str("type");
        if (("2".equals(type) || "3".equals(type)) && !reviewedWithin(store, q, "2".equals(type) ? 7 : 30)) {
            return false;
        }
        int status = call.num("status", 0);
        if ((status == 1 && !q.inTeam) || (status == 2 && !q.digested)) {
            return false;
        }
        int familiarity = call.num("familiarity", 0);
        if ((familiarity == 1 && q.familiarity > 33) || (familiarity == 2 && (q.familiarity < 34 || q.familiarity > 66))
                || (familiarity == 3 && q.familiarity < 67)) {
            return false;
        }
        int collect = call.num("is_collect", -1);
        int doubt = call.num("is_doubt", -1);
        if ((collect >= 0 && q.collect != (collect == 1)) || (doubt >= 0 && q.doubt != (doubt == 1))) {
            return false;
        }
        if (call.num("is_unresolved", 0) == 1 && solved(q)) {
            return false;
        }
        int course = call.num("course_id", 0);
        if ((course > 0 && q.courseId != course) || (paperIds != null && !paperIds.contains(q.paperId))
                || (group != null && !group.questionIds.contains(q.id))) {
            return false;
        }
        if (total < Math.max(call.num("review_count", 0), call.num("review_count_type", 0))) {
            return false;
        }
        int errorType = call.num("error_count_type", 0);
        if ((errorType == 1 && errors != 1) || (errorType == 2 && errors != 2) || (errorType == 3 && errors < 3)) {
            return false;
        }
        int searchDate = call.num("search_date", 0);
        int[] spans = {0, 7, 15, 30};
        if (searchDate >= 1 && searchDate <= 3 && created.isBefore(today.minusDays(spans[searchDate] - 1))) {
            return false;
        }
        String start = call.str("start_date");
        String end = call.str("end_date");
        if ((start != null && !start.isEmpty() && created.isBefore(Util.parseDate(start)))
                || (end != null && !end.isEmpty() && created.isAfter(Util.parseDate(end)))) {
            return false;
        }
        return true;
    }

    private static Map<String, Object> listRow(Store store, Store.Question q) {
        Map<String, Object> row = Util.map("app_question_id", q.id, "test_paper_id", q.paperId);
        row.putAll(common(store, q));
        row.put("days", row.get("create_day"));
        row.remove("create_day");
        return row;
    }

    private static Map<String, Object> infoRow(Store store, Store.Question q) {
        Store.Page page = null;
        for (Store.Page p : store.pages) {
            if (p.id == q.pageId) {
                page = p;
            }
        }
        int today = 0;
        for (Store.Review r : reviews(store, q.id)) {
            today += Util.on(r.createdAt, store.today()) ? 1 : 0;
        }
        Map<String, Object> row = Util.map("question_id", q.id, "course_id", q.courseId, "grade_id", q.gradeId,
                "test_paper_id", q.paperId, "reference_answer", q.answer, "reference_answer_img", q.answerImg,
                "created_at", Util.time(q.createdAt), "updated_at", Util.time(q.updatedAt), "today_review_count", today,
                "test_paper_image_id", q.pageId, "test_paper_image_url", page == null ? "" : page.image, "image_path_info", q.pathInfo);
        row.putAll(common(store, q));
        return row;
    }

    /** The fields a question row and a question's details share. */
    private static Map<String, Object> common(Store store, Store.Question q) {
        String paperName = "";
        for (Store.Paper p : store.papers) {
            if (p.id == q.paperId) {
                paperName = p.name;
            }
        }
        List<Store.Question> siblings = ofPaper(store, q.paperId);
        int total = reviews(store, q.id).size();
        return Util.map("app_user_id", q.userId, "course_name", Util.course(q.courseId), "grade_name", Util.grade(q.gradeId),
                "test_paper_name", paperName, "created_date", Util.date(q.createdAt),
                "create_day", ChronoUnit.DAYS.between(q.createdAt.toLocalDate(), store.today()) + 1,
                "question_img", q.img, "number", siblings.indexOf(q) + 1, "familiarity", q.familiarity,
                "is_remember", q.remember, "is_doubt", q.doubt ? 1 : 0, "is_collect", q.collect ? 1 : 0,
                "review_status", q.inTeam ? -1 : q.digested ? 1 : 0, "review_count", total - errors(store, q),
                "total_review_count", total, "is_review", q.inTeam ? 1 : 0,
                "record_sound", q.recordSound, "record_sound_length", q.recordSoundLength);
    }

    private static Map<String, Object> experienceRow(Store.Experience e) {
        return Util.map("question_experience_id", e.id, "app_question_id", e.questionId, "experience", e.text,
                "updated_at", Util.time(e.updatedAt));
    }

    private static Store.Experience experience(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.Experience e : store.experiences) {
            if (e.id == id && find(store, user, e.questionId) != null) {
                return e;
            }
        }
        throw new BackendServer.Reply(0, "心得不存在");
    }

    static Store.Group group(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.Group g : store.groups) {
            if (g.id == id && g.userId == user.id) {
                return g;
            }
        }
        throw new BackendServer.Reply(0, "问题组不存在");
    }

    private static Store.ReviewLog reviewLog(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.ReviewLog log : store.reviewLogs) {
            if (log.id == id && log.userId == user.id) {
                return log;
            }
        }
        throw new BackendServer.Reply(0, "消化记录不存在");
    }

    private static Store.ReviewLog newLog(Store store, Store.User user, int type) {
        Store.ReviewLog log = new Store.ReviewLog();
        log.id = store.nextId();
        log.userId = user.id;
        log.type = type;
        log.createdAt = store.now();
        return log;
    }

    private static Store.Review lastReview(Store store, int logId, int questionId) {
        Store.Review last = null;
        for (Store.Review r : store.reviews) {
            if (r.logId == logId && r.questionId == questionId) {
                last = r;
            }
        }
        return last;
    }

    /** A new digestion round over the questions, as a ReviewTeamQuestionEntity; resumable rounds tell where the last one stopped. */
    private static Map<String, Object> round(Store store, Store.User user, int type, List<Store.Question> questions, boolean resumable) {
        List<Map<String, Object>> list = new ArrayList<>();
        int logId = 0;
        int location = 0;
        String lastTime = "";
        if (!questions.isEmpty()) {
            Store.ReviewLog log = newLog(store, user, type);
            for (Store.Question q : questions) {
                log.questionIds.add(q.id);
                list.add(Util.map("id", q.id, "familiarity", q.familiarity));
            }
            store.reviewLogs.add(log);
            logId = log.id;
            Store.Node node = store.nodes.get(user.id + ":" + type);
            if (resumable && node != null && log.questionIds.contains(node.questionId)) {
                location = node.questionId;
                lastTime = Util.time(node.savedAt);
            }
        }
        boolean end = Home.rounds(store, user, store.today()) + 1 >= user.reviewTarget;
        return Util.map("review_log_id", logId, "end", end, "location", location, "last_time", lastTime, "list", list);
    }
}
