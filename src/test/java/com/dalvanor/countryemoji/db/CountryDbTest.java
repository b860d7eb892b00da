/*
 * Checks CountryDb against a Robolectric application context. The tests cover the table's columns,
 * seeding 25 questions once, reading rows back by id, the "EOR" result for a missing id, deleting
 * and reopening the database, and an upgrade call. Each test builds its own CountryDb in setUp,
 * and several of them assume the table starts empty.
 */
package com.dalvanor.countryemoji.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountryDbTest {

    private Context context;
    private CountryDb db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new CountryDb(context);
    }

    @Test
    public void createsTheQuestionTableWithItsColumnsInOrder() {
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT * FROM question_table", null);
        // SELECT * returns columns in table order, so this assertion also fixes the column order.
        assertEquals(Arrays.asList("id", "question", "answer", "opta", "optb", "optc", "optd"),
                Arrays.asList(cursor.getColumnNames()));
        cursor.close();
    }

    @Test
    public void seedsTheQuizOnlyOnce() {
        assertEquals(0, db.rowcount());
        assertTrue(db.addQuestions());
        assertEquals(25, db.rowcount());
        // A second call must return false and leave the count at 25.
        assertFalse(db.addQuestions());
        assertEquals(25, db.rowcount());
    }

    @Test
    public void addedQuestionIsReadBackByItsId() {
        // Ids are given in insert order starting at 1, so the second insert is read back with id
        // 2.
        db.addQuestion(new Question("Q1?", "a", "a", "b", "c", "d"));
        db.addQuestion(new Question("Q2?", "g", "e", "f", "g", "h"));
        assertEquals(2, db.rowcount());
        assertEquals("Q2?", db.getQuestion(2));

        List<Question> answers = db.getAnswers(2);
        assertEquals(1, answers.size());
        Question q = answers.get(0);
        assertEquals(Arrays.asList("Q2?", "g", "e", "f", "g", "h"), Arrays.asList(q.getQUESTION(),
                q.getANSWER(), q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD()));
    }

    @Test
    public void unknownIdGivesEndOfRecordsAndNoAnswers() {
        assertEquals("EOR", db.getQuestion(1));
        db.addQuestions();
        // 26 is one past the 25 seeded rows.
        assertEquals("EOR", db.getQuestion(26));
        assertTrue(db.getAnswers(26).isEmpty());
    }

    @Test
    public void everySeededAnswerIsOneOfItsOptions() {
        db.addQuestions();
        for (int id = 1; id <= 25; id++) {
            Question q = db.getAnswers(id).get(0);
            assertTrue("question " + id, Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC(),
                    q.getOPTD()).contains(q.getANSWER()));
        }
    }

    @Test
    public void resetDeletesTheDatabaseSoItSeedsAgain() {
        db.addQuestions();
        db.close();
        // The handle is closed before del removes the database, so the new CountryDb starts from
        // an empty table.
        db.del(context);

        CountryDb reopened = new CountryDb(context);
        assertEquals(0, reopened.rowcount());
        assertTrue(reopened.addQuestions());
        assertEquals(25, reopened.rowcount());
    }

    @Test
    public void upgradeKeepsTheTableAndItsRows() {
        db.addQuestions();
        SQLiteDatabase sqlite = db.getWritableDatabase();
        // Calls onUpgrade directly, from version 1 to 2, on the open database; the 25 rows and the
        // first question must survive it.
        db.onUpgrade(sqlite, 1, 2);
        assertEquals(25, db.rowcount());
        assertEquals("Muscat Is Capital Of which Country?", db.getQuestion(1));
    }
}
