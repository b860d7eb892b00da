/*
 * Seeds the quiz and then prints each question in id order, with its four options and the letter
 * of the right one, followed by the row count. The loop walks ids from 1 until getQuestion returns
 * "EOR", so it relies on the seeded ids being consecutive.
 */
package com.dalvanor.countryemoji.db;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: uses CountryDb as the quiz's screens do. Run it with
 * {@code mvn -q test -Dtest=CountryDbExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryDbExample {

    @Test
    public void playTheQuiz() {
        Context context = RuntimeEnvironment.getApplication();
        CountryDb db = new CountryDb(context);
        db.addQuestions();
        for (int id = 1; !db.getQuestion(id).equals("EOR"); id++) {
            Question q = db.getAnswers(id).get(0);
            String[] options = {q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD()};
            String right = "";
            for (int i = 0; i < options.length; i++) {
                if (options[i].equals(q.getANSWER())) {
                    // Turns an option index into its letter: index 2 gives 'A' + 2 = 'C'. If no
                    // option equals the answer, right stays empty.
                    right = String.valueOf((char) ('A' + i));
                }
            }
            System.out.println(id + ". " + db.getQuestion(id));
            System.out.println("   A) " + options[0] + "  B) " + options[1] + "  C) " + options[2]
                    + "  D) " + options[3] + "  answer: " + right);
        }
        System.out.println("questions: " + db.rowcount());
    }
}
