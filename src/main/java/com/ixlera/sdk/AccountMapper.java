/*
 * Converts a UserIdentity to database ContentValues and turns cursor rows back into ClientRecord
 * objects. Each getter in toContentValues writes the same column that fromCursor reads into the
 * matching setter, so the two methods must be changed together.
 */
package com.ixlera.sdk;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AccountMapper {
    public static ContentValues toContentValues(UserIdentity userdata) {
        ContentValues values = new ContentValues();
        values.put("Uuid", userdata.getExternalId());
        values.put("CustomIdentifier", userdata.getEmail());
        values.put("CustomEmail", userdata.getPhone());
        values.put("Login",userdata.getDeviceId());

        return values;
    }

    @NonNull
    public static List<ClientRecord> fromCursor(Cursor cursor) {
        List<ClientRecord> accountList = new ArrayList<>();

        // The loop ends when moveToNext returns false, so an empty cursor yields an empty list.
        // The finally block closes the cursor even when a read throws, so the caller must not use
        // the cursor afterwards.
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getInt(cursor.getColumnIndex("_id"));
                String CustomId = cursor.getString(cursor.getColumnIndex("CustomIdentifier"));
                String CustomEmail = cursor.getString(cursor.getColumnIndex("CustomEmail"));
                String uuid = cursor.getString(cursor.getColumnIndex("Uuid"));
                String login = cursor.getString(cursor.getColumnIndex("Login"));

                UserIdentity userdata = new UserIdentity(uuid);
                userdata.setDeviceId(login);
                userdata.setEmail(CustomId);
                userdata.setPhone(CustomEmail);
                accountList.add(new ClientRecord(id, userdata));
            }
        } finally {
            cursor.close();
        }

        return accountList;
    }
}
