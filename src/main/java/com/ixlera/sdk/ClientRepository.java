/*
 * Keeps the current client in the Client table of the shared CoreDatabaseHelper database and reads
 * it back as ClientRecord objects through AccountMapper. getProvider replaces any stored row with
 * one built from a UserIdentity and returns that row as read back by its new _id.
 * getDefaultProvider returns the first stored row, or null when the table is empty.
 */
package com.ixlera.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class ClientRepository implements ProviderFactory {
    private final SQLiteDatabase database = CoreDatabaseHelper.getInstance().getWritableDatabase();

    private List<ClientRecord> queryAllClients() {
        Cursor cursor = database.query("Client", null, null, null, null, null, null);
        return AccountMapper.fromCursor(cursor);
    }

    // Only one client is stored: existing rows are removed before the insert.
    @Override
    public ClientRecord getProvider(UserIdentity identity) {
        database.delete("Client", "", (String[])null);
        ContentValues  values = AccountMapper.toContentValues(identity);
        // insert returns the new _id, or -1 on failure. In that case getClientById finds no row
        // and null is returned.
        long id = database.insert("Client", null, values);
        return getClientById(id);
    }

    @Override
    public ClientRecord getDefaultProvider() {
        List clients = queryAllClients();
        if (clients.size() > 0) {
            return  (ClientRecord)clients.get(0);
        } else {
            return null;
        }
    }

    private ClientRecord getClientById(long id) {
        Cursor cursor = database.query("Client", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);
        List clients = AccountMapper.fromCursor(cursor);
        if (clients.size() > 0) {
            return  (ClientRecord)clients.get(0);
        } else {
            return null;
        }
    }
}
