/*
 * Stores a fixed quiz of country questions in a local SQLite database and reads it back one row at
 * a time. The helper creates a single table with seven columns: id, question text, answer code and
 * four option codes. addQuestions fills it once with 25 rows through addQuestion, guarded by
 * rowcount. Readers use getQuestion for the text of one id, which returns "EOR" when no row
 * matches, and getAnswers for the whole row as a Question. getQuestion and checkLastRecord share
 * the dbase field, so dbase must hold an open database before checkLastRecord runs.
 */
package com.dalvanor.countryemoji.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Every getWritableDatabase or getReadableDatabase call goes through this helper, which creates
 * the file named DATABASE_NAME on first open and then calls onCreate.
 */
public class CountryDb extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "Country";

    // Table Names
    private static final String TB_QUESTION = "question_table";

    // Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    /**
     * Shared by onCreate, getQuestion, getAnswers and checkLastRecord; checkLastRecord queries it
     * directly, so it must already be open when that method runs.
     */
    private SQLiteDatabase dbase;
    Context context;

    public CountryDb(Context context) {
        // Passing a null cursor factory uses the default cursors; the database itself is not
        // opened until the first get...Database call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context= context;
    }


    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Keeps the handle passed during creation; SQLiteOpenHelper calls onCreate only when the
        // database file is first made.
        dbase=db;
        // Column order here matters, because getAnswers reads columns by position 0 to 6 in
        // exactly this order, so reordering the table changes what each setter receives.
        String CREATE_QUE_TABLE = "CREATE TABLE IF NOT EXISTS " + TB_QUESTION + "( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
                + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT,"
                + KEY_OPTD + " TEXT" + ")";
        db.execSQL(CREATE_QUE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION leads here on existing installs, but this only re-runs
        // onCreate, whose IF NOT EXISTS leaves the existing table and its rows unchanged.
        onCreate(db);
    }

    public void del(Context context) {
        // Removes the whole database file through the context passed in, not the stored field; the
        // next open recreates an empty table, so addQuestions would seed it again.
        context.deleteDatabase(DATABASE_NAME);
    }


    public boolean addQuestions() {
        // Seeding runs only on an empty table, so calling this on every launch adds the 25 rows
        // just once; true means rows were inserted, false that the table already had data.
        if (rowcount() > 0) {
            return false;
        } else {
            // Every answer and option is this prefix plus a code, and the answer for question n
            // starts with q + n + a; for example que1 stores answer q1a2 with options q1a1, q1a2,
            // q1a3, q1a4, so its answer equals optB.
            String prefix = "q";

            // Questions are inserted in this order, so on a fresh table AUTOINCREMENT gives ids 1
            // to 25 matching que1 to que25, and those ids are what getQuestion and getAnswers look
            // up.
            Question que1 = new Question("Muscat Is Capital Of which Country?", prefix + "1a2",
                    prefix + "1a1", prefix + "1a2", prefix + "1a3",
                    prefix + "1a4");
            addQuestion(que1);

            Question que2 = new Question("Lima is Capital of which Country?", prefix + "2a1",
                    prefix + "2a1", prefix + "2a2", prefix + "2a3",
                    prefix + "2a4");
            addQuestion(que2);

            Question que3 = new Question("Tapas and paella are dishes that originated in what country?", prefix + "3a4",
                    prefix + "3a1", prefix + "3a2", prefix + "3a3",
                    prefix + "3a4");
            addQuestion(que3);

            // Wrong options may reuse codes from other questions, here q1a1, q1a2 and q2a4;
            // checked row by row, each of the 25 answer strings equals one of its four options.
            Question que4 = new Question("Which Country Welsh Name is Cymru?", prefix + "4a3",
                    prefix + "1a1", prefix + "1a2", prefix + "4a3",
                    prefix + "2a4");
            addQuestion(que4);

            Question que5 = new Question("In which country Yangtze River found?", prefix + "5a1",
                    prefix + "5a1", prefix + "5a2", prefix + "5a3",
                    prefix + "5a4");
            addQuestion(que5);

            Question que6 = new Question("Adidas and Volkswagen are companies from what country?", prefix + "6a3",
                    prefix + "1a1", prefix + "1a2", prefix + "6a3",
                    prefix + "1a4");
            addQuestion(que6);

            Question que7 = new Question("Havana is Capital of which Country?", prefix + "7a2",
                    prefix + "2a1", prefix + "7a2", prefix + "2a3",
                    prefix + "2a4");
            addQuestion(que7);

            Question que8 = new Question("Tutume is Capital of which Country?", prefix + "8a2",
                    prefix + "3a1", prefix + "8a2", prefix + "3a3",
                    prefix + "3a4");
            addQuestion(que8);

            Question que9 = new Question("In which country, the largest of its continent, is it said that finding a spider web on Christmas morning brings good luck, and so Christmas trees are decorated with artificial spider webs?", prefix + "9a1",
                    prefix + "9a1", prefix + "20a4", prefix + "21a2",
                    prefix + "22a1");
            addQuestion(que9);

            Question que10 = new Question("Buenos Aires is Capital of which Country?", prefix + "10a2",
                    prefix + "13a2", prefix + "10a2", prefix + "15a1",
                    prefix + "17a3");
            addQuestion(que10);

            Question que11 = new Question("Leonardo da Vinci was born in what country?", prefix + "11a4",
                    prefix + "1a1", prefix + "2a2", prefix + "1a3",
                    prefix + "11a4");
            addQuestion(que11);

            Question que12 = new Question("In what country would you find the Burj Tower?", prefix + "12a1",
                    prefix + "12a1", prefix + "20a4", prefix + "21a2",
                    prefix + "22a1");
            addQuestion(que12);

            Question que13 = new Question("Islamabad is Capital of which Country?", prefix + "13a2",
                    prefix + "3a4", prefix + "13a2", prefix + "4a3",
                    prefix + "5a1");
            addQuestion(que13);

            Question que14 = new Question("Which country has the second largest population in the world?", prefix + "14a3",
                    prefix + "4a3", prefix + "3a4", prefix + "14a3",
                    prefix + "2a1");
            addQuestion(que14);

            Question que15 = new Question("Which Country is also known as Persia?", prefix + "15a1",
                    prefix + "15a1", prefix + "5a1", prefix + "6a3",
                    prefix + "7a2");
            addQuestion(que15);

            Question que16 = new Question("Jiddhafs is Capital of which Country?", prefix + "16a4",
                    prefix + "2a1", prefix + "2a2", prefix + "2a3",
                    prefix + "16a4");
            addQuestion(que16);

            Question que17 = new Question("Which Country is home to one of the world's largest colonies of puffins?", prefix + "17a3",
                    prefix + "1a1", prefix + "1a2", prefix + "17a3",
                    prefix + "1a4");
            addQuestion(que17);

            Question que18 = new Question("Lisbon is Capital of which Country?", prefix + "18a2",
                    prefix + "22a1", prefix + "18a2", prefix + "21a2",
                    prefix + "20a4");
            addQuestion(que18);

            Question que19 = new Question("In which country would you find the cities Ankara and Istanbul?", prefix + "19a3",
                    prefix + "25a1", prefix + "24a1", prefix + "19a3",
                    prefix + "23a2");
            addQuestion(que19);

            Question que20 = new Question("Zurich is the largest city in what country?", prefix + "20a4",
                    prefix + "16a4", prefix + "17a3", prefix + "18a2",
                    prefix + "20a4");
            addQuestion(que20);

            Question que21 = new Question("Taipei is Capital of which Country?", prefix + "21a2",
                    prefix + "13a2", prefix + "21a2", prefix + "14a3",
                    prefix + "15a1");
            addQuestion(que21);

            Question que22 = new Question("Denpasar is Capital of which Country?", prefix + "22a1",
                    prefix + "22a1", prefix + "10a2", prefix + "11a4",
                    prefix + "12a1");
            addQuestion(que22);

            Question que23 = new Question("London is Capital of which Country?", prefix + "23a2",
                    prefix + "7a2", prefix + "23a2", prefix + "8a2",
                    prefix + "9a1");
            addQuestion(que23);

            Question que24 = new Question("Balboa is the currency of which country?", prefix + "24a1",
                    prefix + "24a1", prefix + "4a3", prefix + "5a1",
                    prefix + "6a3");
            addQuestion(que24);

            Question que25 = new Question("Which country consist of 63 island?", prefix + "25a1",
                    prefix + "25a1", prefix + "2a1", prefix + "3a4",
                    prefix + "4a3");
            addQuestion(que25);

            return true;
        }
    }

      //  Adding any questions
        public void addQuestion(Question quest) {
            // Each insert opens and then closes the writable database, so seeding 25 rows opens it
            // 25 times.
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Each getter maps to one column; the id is left out so SQLite assigns it.
            values.put(KEY_QUES, quest.getQUESTION());
            values.put(KEY_ANSWER, quest.getANSWER());
            values.put(KEY_OPTA, quest.getOPTA());
            values.put(KEY_OPTB, quest.getOPTB());
            values.put(KEY_OPTC, quest.getOPTC());
            values.put(KEY_OPTD, quest.getOPTD());

            // Inserting Row
            db.insert(TB_QUESTION, null, values);
            db.close(); // Closing database connection
        }

        //get the total number of rows in the table :
        public int rowcount() {
            int row = 0;
            // Counts by fetching every row and reading the cursor size; an empty table gives 0,
            // which lets addQuestions seed.
            String selectQuery = "SELECT  * FROM " + TB_QUESTION;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            row = cursor.getCount();
            cursor.close();
            return row;
        }

        @Override
        public synchronized void close(){
        // Delegates to the helper's own close, which closes any database it has opened.
        super.close();
    }
       public String getQuestion(int id){
        // Must assign dbase before checkLastRecord, which queries that field rather than opening
        // its own database.
        dbase=getReadableDatabase();
            String selectQuery;
            if(checkLastRecord()){
            // Only the first matching row is read; id is the primary key, so at most one exists.
            selectQuery = " SELECT question FROM question_table WHERE id = "+id;
            Cursor cursor = dbase.rawQuery(selectQuery, null);
            if(cursor.moveToFirst()) {  // check that the cursor has any entries
        String question=cursor.getString(0);
                Log.d(question,"value of cursor where id= "+id);
                cursor.close();
         // Prefixing an empty string turns a null column value into the text "null" instead of
         // returning null.
         return ""+question;
            }
            cursor.close();
            dbase.close();
        }
        // Reached when no row has this id, for example id 26 after the 25-row seed; "EOR" is the
        // caller's signal that no question was found.
        return "EOR";
    }

    /**
     * Returns a list with at most one Question, since id is the primary key, or an empty list when
     * the id is absent.
     */
    public List<Question> getAnswers(int id) {
        List<Question> quesList = new ArrayList<Question>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TB_QUESTION +" WHERE id = "+id;

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question quest = new Question();
                // Reads columns by position in the CREATE order: id, question, answer, opta, optb,
                // optc, optd.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                // Adding questions to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return quesList;
    }

    private boolean checkLastRecord() {
        // Selects the row with the largest id, which the subquery finds.
        String selectQuery = " SELECT * FROM question_table WHERE id = (SELECT MAX(ID) FROM question_table)";
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        boolean hasRecord;
        if (cursor == null) {
            hasRecord = false;
        }else{
            // The cursor is closed without reading any row; whether a cursor came back is the only
            // thing that decides the result.
            cursor.close();
            hasRecord = true;
        }
        return hasRecord;
    }

}
