/*
 * Fills TB_PHONE_PARAMETER with fixed per-model rows by running thirty literal INSERT statements,
 * in source order, on a database handed in by the caller. The class keeps no state, and its single
 * static method returns nothing. Rows mainly differ in headlength, isSoundeffect, the
 * sample-frequency pairs, sendspeed, decodeprm and playtime. In every row, oldSendspeed is '1',
 * streamVolume is '85' and streamVolumeflags is '0'. Nothing here creates the table, checks for
 * rows already present or opens a transaction, so the caller must supply all of these.
 */
package app.phone.parameters;

import android.database.sqlite.SQLiteDatabase;

/**
 * 类描述：根据不同型号手机，初始化参数
 */
public class PhoneParamSeeder {
	
	/**
	 * Must be given an open, writable database whose TB_PHONE_PARAMETER table accepts these
	 * sixteen columns. Calling it twice adds every row again, because each statement is a plain
	 * INSERT with no conflict clause.
	 */
	public static void seedPhoneParameters(SQLiteDatabase db) {
		 // Every statement repeats this same column list in the same order, so a value's meaning
		 // comes only from its position. The tabs sit outside the quotes and act as SQL
		 // whitespace, so they are never stored. All values, numbers included, are written as
		 // quoted literals.
		 String sqlaa1 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI-ONE PLUS',\t'2.3',\t\t'200',\t\t'0',\t\t'44100',\t'44100',\t'4',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		// execSQL runs one statement and returns no result. If a statement fails it throws, so the
		// remaining inserts are skipped, while rows already inserted stay in the table unless the
		// caller wraps this call in a transaction and rolls it back.
		db.execSQL(sqlaa1);
		// Matches the first row except for OSname and decodeprm, which is '0' here and '1' there.
		String sqlaa2 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 1S',\t\t'4.0',\t\t'200',\t\t'0',\t\t'44100',\t'44100',\t'4',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa2);
		// The only row with playtime '100'; every other row uses '0'. Apart from that it matches
		// the next row, and it starts the run of rows with sendspeed '3' at 44100.
		String sqlaa3 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 2',\t\t'4.1',\t\t'200',\t\t'1',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'0',\t'100',\t'0')  ";
		db.execSQL(sqlaa3);
		// Across all rows, sendspeed follows inSampleF: '1' at 8000, '2' at 16000, and '3' or '4'
		// at 44100. inSampleF always equals outSampleF, and oldInSampleF always equals
		// oldOutSampleF, so a new row should keep each pair equal.
		String sqlaa4 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 2S',\t\t'4.1',\t\t'200',\t\t'1',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa4);
		String sqlaa5 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 2SC',\t\t'4.1',\t\t'200',\t\t'1',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa5);
		String sqlaa6 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 2C',\t\t'4.1',\t\t'200',\t\t'1',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa6);
		// headlength rises to '300' here. From this row to the end it is '300' in all but two
		// rows.
		String sqlaa7 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 2A',\t\t'4.1',\t\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t\t'44100',\t\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa7);
		// The first row whose old frequency pair ('8000') differs from its current pair ('44100').
		// In every earlier row the two pairs are equal.
		String sqlaa8 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI 2013022',\t\t'4.2.1',\t\t'300',\t\t'1',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t\t'8000',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa8);
		// One of only two rows with headlength '500'; the other is the next row, which is
		// identical apart from the model.
		String sqlaa9 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI 2014811',\t\t'4.2.1',\t\t'500',\t\t'1',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t\t'8000',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa9);
		String sqlaa10 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI 2014813',\t\t'4.2.1',\t\t'500',\t\t'1',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t\t'8000',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa10);
		// The first row with lastreading '1'. The only other is the 'XIAOMI HM NOTE 1LTETD' row
		// further down.
		String sqlaa11 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 3W',\t\t'4.3',\t\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'1',\t\t'8000',\t\t'8000',\t\t'1',\t\t'85',\t\t'0',\t'0',\t'0')  ";
		db.execSQL(sqlaa11);
		// Uses sendspeed '4' with 44100, like the first two rows, while every other 44100 row uses
		// '3'.
		String sqlaa12 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 4C',\t'4.3.1',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'4',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t'44100',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa12);
		// Repeats the model 'XIAOMI 2013022' from the eighth row, but with OSname '4.3.1' instead
		// of '4.2.1' and a 16000 frequency pair instead of 44100. A lookup on modelnumber alone
		// therefore matches two rows, and only the OS version separates them.
		String sqlaa13 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI 2013022',\t'4.3.1',\t'300',\t\t'0',\t\t'16000',\t'16000',\t'2',"
				+ "\t\t'0',\t\t'0',\t\t'16000',\t'16000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa13);
		String sqlaa14 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM 1SC',\t'4.3.1',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa14);
		String sqlaa15 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI 2013023',\t'4.3.1',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa15);
		String sqlaa16 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM 1SW',\t'4.3.1',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa16);
		String sqlaa17 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1TD',\t'4.3.1',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa17);
		// The only row with pausestype '1'. It also has lastreading '1' and pairs a current
		// frequency of 44100 with an old frequency of 8000.
		String sqlaa18 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1LTETD',\t'4.3.1',\t'300',\t\t'1',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'1',\t\t'1',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa18);
		// Starts a run of 44100 rows with sendspeed '3' and decodeprm '1'. The run goes on for the
		// OS '4.4.4' rows that follow, except the 'HM NOTE 1TD' row.
		String sqlaa19 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI 4LTE',\t'4.3.1',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t'44100',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa19);
		String sqlaa20 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI MI NOTE LTE',\t'4.4.4',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t'44100',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa20);
		String sqlaa21 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1LTE',\t'4.4.4',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t'44100',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa21);
		String sqlaa22 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1W',\t'4.4.4',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'44100',\t'44100',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa22);
		// 'XIAOMI HM NOTE 1TD' already appears above with OSname '4.3.1'. Both rows hold the same
		// parameter values, and only OSname differs.
		String sqlaa23 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1TD',\t'4.4.4',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa23);
		// Same modelnumber and OSname ('4.4.4') as the earlier 'XIAOMI HM NOTE 1LTE' row. The two
		// differ only in the old frequency pair, 44100 there and 8000 here, so a lookup on model
		// and OS together finds both rows.
		String sqlaa24 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1LTE',\t'4.4.4',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa24);
		String sqlaa25 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1S',\t'4.4.4',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa25);
		String sqlaa26 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM NOTE 1LTEW',\t'4.4.4',\t'300',\t\t'0',\t\t'44100',\t'44100',\t'3',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa26);
		String sqlaa27 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI 2014812',\t'4.4.4',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa27);
		// Same values as the preceding 'XIAOMI 2014812' row at OSname '4.4.4': the 8000 pair with
		// sendspeed '1'.
		String sqlaa28 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI HM 2A',\t'4.4.4',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa28);
		// The second 16000 row. Here the old pair drops to 8000, while the first 16000 row kept
		// 16000 in both pairs.
		String sqlaa29 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI REDMI NOTE 2',\t'5.0.2',\t'300',\t\t'0',\t\t'16000',\t'16000',\t'2',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		db.execSQL(sqlaa29);
		// The last row: 8000 throughout, sendspeed '1' and decodeprm '1', matching the earlier
		// 8000 rows at headlength '300'.
		String sqlaa30 = " Insert into TB_PHONE_PARAMETER"
				+ " (modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,"
				+ "pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,"
				+ "decodeprm,playtime,streamVolumeflags) values('XIAOMI REDMI NOTE 3',\t'5.0.2',\t'300',\t\t'0',\t\t'8000',\t'8000',\t'1',"
				+ "\t\t'0',\t\t'0',\t\t'8000',\t'8000',\t'1',\t\t'85',\t\t'1',\t'0',\t'0')  ";
		// After this statement the method returns. It reports no count, so a caller that needs to
		// confirm the seed must query the table itself.
		db.execSQL(sqlaa30);
	}
}
