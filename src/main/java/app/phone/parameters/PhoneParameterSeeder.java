/*
 * Seeds a phone-parameter table with one fixed row per Motorola model string, using 29 literal
 * INSERT statements run one after another through SQLiteDatabase.execSQL. Every statement names
 * the same 16 columns in the same order, so each quoted value is matched to its column only by its
 * position. The method keeps no state and reads nothing back. The caller must supply an open,
 * writable database in which TB_PHONE_PARAMETER already exists. Running it twice adds the same
 * rows again unless the table's own constraints reject them.
 */
package app.phone.parameters;

import android.database.sqlite.SQLiteDatabase;

/**
 * Declares no fields; the static seeding method is its only declared member, so there is nothing
 * to construct or share between calls.
 */
public class PhoneParameterSeeder {

	/**
	 * Each execSQL call runs one statement on its own and throws SQLException if it fails. A
	 * failure partway through therefore stops the method with the earlier rows already written,
	 * unless the caller wraps the call in a transaction, since the method opens none itself. A
	 * null db fails with NullPointerException at the first call.
	 */
	public static void insertPhoneParameters(SQLiteDatabase db) {

		// Values for Motorola brand phones

		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME722',	'2.3.4',	'200',		'0',		'16000',	'16000',	'2',		'0',		'0',		'16000',	'16000',	'1',		'85',		'0',	'0',	'0')  ");
		// The value list must follow the column order above: modelnumber first, then OSname,
		// headlength and so on, sixteen values in all. Tabs between values are only whitespace to
		// SQLite, and every value, numbers included, is written as a quoted string literal.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA MB855',			'2.3.4',		'200',		'0',		'8000',	'8000',	'1',		'0',		'0',		'8000',		'8000',		'1',		'85',		'1',	'0',	'0')  ");
		// Across all rows the rate columns follow one pattern, seen here. inSampleF always equals
		// outSampleF, and sendspeed pairs with that rate as 1 for 8000, 2 for 16000, and 3 or 4
		// for 44100.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME525',	'2.3.5',	'200',		'0',		'16000',	'16000',	'2',		'0',		'0',		'16000',	'16000',	'1',		'85',		'0',	'0',	'0')  ");
		// As strings, 'MOTOROLA ME525' in the previous row and 'MOTOROLA ME525+' here are
		// distinct, so they form two separate rows.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME525+',	'2.3.6',	'200',		'0',		'16000',	'16000',	'2',		'0',		'0',		'16000',	'16000',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME600',	'2.3.7',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		// headlength is 300 here but 200 in the rows around it; across the whole method it takes
		// only those two values.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME860',		'2.2',		'300',		'0',		'8000',		'8000',		'1',		'0',		'0',		'8000',		'8000',		'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME863',	'2.3.5',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		// pausestype is '1' in this row and in the XT535 row only; every other row stores '0'.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA ME865',	'2.3.6',	'200',		'0',		'44100',	'44100',	'4',		'1',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		// sendspeed is 3 with a 44100 rate here, as in the XT1021, XT1570 and NEXUS 6 rows, while
		// the other 44100 rows use 4.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA MT788',	'4.0.1',	'200',		'0',		'44100',	'44100',	'3',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		// The model string starts with 'MOT ' rather than 'MOTOROLA '. This is also the first row
		// where the old rates differ from the current ones: 44100 in inSampleF and outSampleF
		// against 8000 in oldInSampleF and oldOutSampleF. The same split appears in the XT882,
		// XT883 and XT910 rows.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOT MT870',			'2.3.4',		'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'8000',		'8000',		'1',		'85',		'1',	'0',	'0')  ");
		// OSname is stored exactly as written, here '2.1', so version strings such as
		// '2.1-update1' further on are kept as text.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT301',	'2.1',	'300',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT317',	'2.3.7',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT502',	'2.3.5',	'200',		'0',		'16000',	'16000',	'2',		'0',		'0',		'16000',	'16000',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT531',	'2.3.4',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT535',			'4.0.4',		'300',		'0',		'44100',	'44100',	'4',		'1',		'0',		'44100',		'44100',		'1',		'85',		'1',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT615',	'2.3.7',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		// The model string carries 'MOT-' after the brand, as does the XT788 row below, so it does
		// not equal a plain 'MOTOROLA XT681'.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA MOT-XT681',	'2.3.6',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		// decodeprm is '1' here; eleven rows in all set it, and the rest store '0'.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA MOT-XT788',	'4.0.4',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT800',	'2.1-update1',	'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT882',			'2.3.4',		'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'8000',		'8000',		'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT883',			'2.3.4',		'200',		'0',		'44100',	'44100',	'4',		'0',		'0',		'8000',		'8000',		'1',		'85',		'0',	'0',	'0')  ");
		// isSoundeffect is '1' here and in the XT1021, XT1570 and NEXUS 6 rows; all other rows
		// store '0'.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT910',			'4.0',		'200',		'1',		'44100',	'44100',	'4',		'0',		'0',		'8000',		'8000',		'1',		'85',		'0',	'0',	'0')  ");
		// This row and a later one both use the model string 'MOTOROLA XT928'. This one has OS
		// 4.0.4 with 8000 rates, and the later one has OS 4.1.1 with 44100 rates, so the table may
		// end up with two rows for one model string.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT928',	'4.0.4',	'300',		'0',		'8000',	'8000',	'1',		'0',		'0',		'8000',	'8000',	'1',		'85',		'0',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT901',	'4.1.1',	'300',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA MT917',	'4.1.1',	'300',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		// This is the second row for 'MOTOROLA XT928'. Unlike the earlier one, it sets decodeprm
		// to '1' and uses the 44100 rate with sendspeed 4.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT928',	'4.1.1',	'300',		'0',		'44100',	'44100',	'4',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		// From here to the end, every row sets headlength 300, isSoundeffect 1, sendspeed 3 and
		// decodeprm 1. The three rows differ only in model string and OSname.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT1021',	'4.3.1',	'300',		'1',		'44100',	'44100',	'3',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA XT1570',	'5.1.1',	'300',		'1',		'44100',	'44100',	'3',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");
		// This is the last insert. streamVolume is '85' in every row of the method, and
		// oldSendspeed, lastreading, playtime and streamVolumeflags hold '1', '0', '0' and '0' in
		// every row as well.
		db.execSQL(
				" Insert into TB_PHONE_PARAMETER "
						+ "(modelnumber,OSname,headlength,isSoundeffect,inSampleF,outSampleF,sendspeed,pausestype,lastreading,oldInSampleF,oldOutSampleF,oldSendspeed,streamVolume,decodeprm,playtime,streamVolumeflags) "
						+ "values('MOTOROLA NEXUS 6',	'5.1.1',	'300',		'1',		'44100',	'44100',	'3',		'0',		'0',		'44100',	'44100',	'1',		'85',		'1',	'0',	'0')  ");

	}

}
