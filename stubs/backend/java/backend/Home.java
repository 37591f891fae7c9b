// Stand-in for the app's backend: home tasks, totals, calendar and study record, diary and score book, counted from the stored data.
package backend;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Home {
    static void register(BackendServer server) {
        Store store = server.store;
        server.signedIn("app/home/task", call -> {
            Store.User user = call.user;
            LocalDate today = store.today();
            int rounds = rounds(store, user, today);
            int inputs = inputs(store, user, today);
            int solved = solved(store, user, today);
            int waiting = 0;
            int inTeam = 0;
            for (Store.Question q : store.questions) {
                if (q.userId == user.id) {
                    waiting += Questions.solved(q) ? 0 : 1;
                    inTeam += q.inTeam ? 1 : 0;
                }
            }
            return Util.map("review", task(rounds, user.reviewTarget), "input", task(inputs, user.questionTarget),
                    "solve", Util.map("status", solved >= user.solveTarget ? 1 : 0, "finished_count", solved,
                            "total", user.solveTarget, "wait_solve", waiting),
                    "answer_count", inTeam);
        });
        server.signedIn("app/home/achievement", call -> {
            Store.User user = call.user;
            int questions = 0;
            for (Store.Question q : store.questions) {
                questions += q.userId == user.id ? 1 : 0;
            }
            int done = 0;
            for (LocalDate d = start(store, user); !d.isAfter(store.today()); d = d.plusDays(1)) {
                done += status(store, user, d) == 2 ? 1 : 0;
            }
            return Util.map("question_count", questions, "review_count", reviewsOf(store, user, null).size(),
                    "user_days", Util.map("access_day", done,
                            "use_day", ChronoUnit.DAYS.between(start(store, user), store.today()) + 1));
        });
        server.signedIn("app/home/task_week", call -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                days.add(day(store, call.user, store.today().minusDays(i)));
            }
            return days;
        });
        server.signedIn("app/home/task_date", call -> {
            YearMonth month;
            try {
                String[] parts = Util.required(call.str("date"), "日期格式错误").split("-");
                month = YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            } catch (RuntimeException e) {
                throw new BackendServer.Reply(0, "日期格式错误");
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                days.add(day(store, call.user, month.atDay(d)));
            }
            return days;
        });
        server.signedIn("app/home/study_calendar", call -> {
            Store.User user = call.user;
            Set<LocalDate> reviewDays = new HashSet<>();
            int seconds = 0;
            for (Store.Review r : reviewsOf(store, user, null)) {
                reviewDays.add(r.createdAt.toLocalDate());
                seconds += r.duration;
            }
            int success = 0;
            for (LocalDate d = start(store, user); !d.isAfter(store.today()); d = d.plusDays(1)) {
                success += status(store, user, d) == 2 ? 1 : 0;
            }
            LocalDate d = reviewDays.contains(store.today()) ? store.today() : store.today().minusDays(1);
            int run = 0;
            while (reviewDays.contains(d)) {
                run++;
                d = d.minusDays(1);
            }
            return Util.map("reviewDay", reviewDays.size(), "successDay", success, "duration", seconds / 60, "continuityDay", run);
        });
        server.signedIn("app/home/today_data", call -> {
            Store.User user = call.user;
            LocalDate day = call.str("today_date") == null || call.str("today_date").isEmpty()
                    ? store.today() : Util.parseDate(call.str("today_date"));
            List<Store.Review> reviews = reviewsOf(store, user, day);
            int seconds = 0;
            Set<Integer> questions = new HashSet<>();
            Set<Integer> papers = new HashSet<>();
            for (Store.Review r : reviews) {
                seconds += r.duration;
                questions.add(r.questionId);
                for (Store.Question q : store.questions) {
                    if (q.id == r.questionId) {
                        papers.add(q.paperId);
                    }
                }
            }
            int newPapers = 0;
            for (Store.Paper p : store.papers) {
                newPapers += p.userId == user.id && Util.on(p.createdAt, day) ? 1 : 0;
            }
            for (Store.PaperLog log : store.paperLogs) {
                if (Util.on(log.createdAt, day)) {
                    for (Store.Paper p : store.papers) {
                        if (p.id == log.paperId && p.userId == user.id) {
                            papers.add(p.id);
                        }
                    }
                }
            }
            int waiting = 0;
            for (Store.Question q : store.questions) {
                waiting += q.userId == user.id && !Questions.solved(q) ? 1 : 0;
            }
            // The app shows testPaperCount as the questions reviewed, test_paper_log_count as the papers input
            // and question_review_count as the papers reviewed.
            return Util.map("duration_text", Util.duration(seconds), "date", Util.DATE.format(day), "duration", seconds,
                    "question_count", inputs(store, user, day), "wait_count", String.valueOf(waiting),
                    "review_count", reviews.size(), "question_review_count", papers.size(),
                    "testPaperCount", questions.size(), "test_paper_log_count", newPapers);
        });
        server.signedIn("app/home/study_log", call -> {
            String date = call.str("study_date");
            LocalDate day = date == null || date.isEmpty() ? null : Util.parseDate(date);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.studyLogs.size() - 1; i >= 0; i--) {
                Store.StudyLog log = store.studyLogs.get(i);
                if (log.userId == call.user.id && (day == null || Util.on(log.createdAt, day))) {
                    rows.add(Util.map("type", log.type, "image_path", log.image, "content", log.content,
                            "created_at", Util.time(log.createdAt)));
                }
            }
            return Util.map("list", Util.page(rows, call.num("page", 0)));
        });
        server.signedIn("app/progress/diary/create", call -> {
            String text = Util.required(call.str("perception"), "发布的内容不能为空");
            if (text.length() > 500) {
                throw new BackendServer.Reply(0, "最多只能发布500字的内容");
            }
            Store.Diary diary = new Store.Diary();
            diary.id = store.nextId();
            diary.userId = call.user.id;
            diary.perception = text;
            diary.createdAt = store.now();
            store.diaries.add(diary);
            store.log(call.user, 1, "", "发布了一篇进步笔记");
            return null;
        });
        server.signedIn("app/progress/diary/page_list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.diaries.size() - 1; i >= 0; i--) {
                Store.Diary d = store.diaries.get(i);
                if (d.userId == call.user.id) {
                    rows.add(Util.map("progress_diary_id", d.id, "perception", d.perception, "created_at", Util.time(d.createdAt)));
                }
            }
            int page = Math.max(call.num("page", 1), 1);
            return Util.map("pageData", Util.pageInfo(rows.size(), page), "list", Util.page(rows, page));
        });
        server.signedIn("app/progress/diary/delete", call -> {
            int id = call.num("progress_diary_id", 0);
            if (!store.diaries.removeIf(d -> d.id == id && d.userId == call.user.id)) {
                throw new BackendServer.Reply(0, "笔记不存在");
            }
            return null;
        });
        server.signedIn("app/achievement/page_list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.achievements.size() - 1; i >= 0; i--) {
                Store.Achievement a = store.achievements.get(i);
                if (a.userId == call.user.id) {
                    Map<String, Object> row = Util.map("achievement_id", a.id);
                    row.putAll(achievementRow(a));
                    rows.add(row);
                }
            }
            return Util.map("list", Util.page(rows, Math.max(call.num("page", 1), 1)));
        });
        server.signedIn("app/achievement/create", call -> {
            Store.Achievement a = new Store.Achievement();
            fill(a, call);
            a.id = store.nextId();
            a.userId = call.user.id;
            store.achievements.add(a);
            store.log(call.user, 1, "", "记录了" + a.courseName + "成绩" + a.score + "分");
            return null;
        });
        server.signedIn("app/achievement/edit", call -> {
            Store.Achievement a = achievement(store, call.user, call.num("achievement_id", 0));
            fill(a, call);
            Map<String, Object> row = Util.map("id", a.id);
            row.putAll(achievementRow(a));
            return row;
        });
        server.signedIn("app/achievement/delete", call -> {
            store.achievements.remove(achievement(store, call.user, call.num("achievement_id", 0)));
            return null;
        });
    }

    /** The FinishQuestionTaskEntity the input screens show: today's solved and input questions against the targets. */
    static Map<String, Object> statistics(Store store, Store.User user) {
        LocalDate today = store.today();
        return Util.map("solve_problem_count", solved(store, user, today), "solve_task_problem_count", user.solveTarget,
                "input_problem_count", inputs(store, user, today), "input_task_problem_count", user.questionTarget);
    }

    static int inputs(Store store, Store.User user, LocalDate day) {
        int n = 0;
        for (Store.Question q : store.questions) {
            n += q.userId == user.id && Util.on(q.createdAt, day) ? 1 : 0;
        }
        return n;
    }

    static int solved(Store store, Store.User user, LocalDate day) {
        int n = 0;
        for (Store.Question q : store.questions) {
            n += q.userId == user.id && Util.on(q.solvedAt, day) ? 1 : 0;
        }
        return n;
    }

    /** Rounds of the daily digestion group finished that day. */
    static int rounds(Store store, Store.User user, LocalDate day) {
        int n = 0;
        for (Store.ReviewLog log : store.reviewLogs) {
            n += log.userId == user.id && log.type == 1 && Util.on(log.finishedAt, day) ? 1 : 0;
        }
        return n;
    }

    /** 2 when the day met all three targets, 1 when the user studied at all, 0 otherwise. */
    private static int status(Store store, Store.User user, LocalDate day) {
        if (inputs(store, user, day) >= user.questionTarget && solved(store, user, day) >= user.solveTarget
                && rounds(store, user, day) >= user.reviewTarget) {
            return 2;
        }
        for (Store.StudyLog log : store.studyLogs) {
            if (log.userId == user.id && Util.on(log.createdAt, day)) {
                return 1;
            }
        }
        return 0;
    }

    private static Map<String, Object> day(Store store, Store.User user, LocalDate d) {
        return Util.map("day", String.valueOf(d.getDayOfMonth()), "date", Util.DATE.format(d), "status", status(store, user, d));
    }

    private static Map<String, Object> task(int done, int total) {
        return Util.map("status", done >= total ? 1 : 0, "finished_count", done, "total", total);
    }

    private static LocalDate start(Store store, Store.User user) {
        return user.createdAt == null ? store.today() : user.createdAt.toLocalDate();
    }

    /** The user's reviews, of one day or (day null) all. */
    private static List<Store.Review> reviewsOf(Store store, Store.User user, LocalDate day) {
        List<Store.Review> list = new ArrayList<>();
        for (Store.Review r : store.reviews) {
            if (r.userId == user.id && (day == null || Util.on(r.createdAt, day))) {
                list.add(r);
            }
        }
        return list;
    }

    private static Store.Achievement achievement(Store store, Store.User user, int id) throws BackendServer.Reply {
        for (Store.Achievement a : store.achievements) {
            if (a.id == id && a.userId == user.id) {
                return a;
            }
        }
        throw new BackendServer.Reply(0, "成绩记录不存在");
    }

    private static void fill(Store.Achievement a, BackendServer.Call call) throws BackendServer.Reply {
        a.courseName = Util.required(call.str("course_name"), "请选择考试科目");
        a.score = Util.required(call.str("score"), "请输入考试分数");
        a.examDate = Util.DATE.format(Util.parseDate(Util.required(call.str("exam_date"), "请选择考试日期")));
        a.perception = call.str("perception");
        a.ranking = call.str("ranking");
        a.gradeName = call.str("grade_name");
        a.remarks = call.str("remarks");
    }

    private static Map<String, Object> achievementRow(Store.Achievement a) {
        return Util.map("app_user_id", a.userId, "course_name", a.courseName, "score", a.score, "exam_date", a.examDate,
                "perception", a.perception, "ranking", a.ranking, "grade_name", a.gradeName, "remarks", a.remarks);
    }
}
