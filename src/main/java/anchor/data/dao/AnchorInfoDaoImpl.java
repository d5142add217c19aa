/*
 * Stores anchor profile rows in the anchor_info table of a Room database and reads them back in
 * pages filtered by search code. The constructor prepares one upsert adapter and two reusable
 * delete statements, all bound to the same database. insertAll, deleteBySearchCode and clearAll
 * each run their statement inside a transaction through CoroutinesRoom.execute and hand Unit back
 * to the Kotlin continuation. Reads go through a LimitOffsetDataSource exposed as a PagingSource,
 * whose convertRows turns each cursor row back into an AnchorInfo, restoring the albums text with
 * the same StringListConverter that wrote it.
 */
package anchor.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.privoto.data.entity.converter.StringListConverter;
import com.privoto.data.model.anchor.AnchorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for AnchorInfo; every public member is final and set once, either in the
 * constructor or at field initialisation.
 */
@SuppressWarnings("unchecked")
public final class AnchorInfoDaoImpl implements AnchorInfoDao {
  /**
   * Shared by every statement here: it opens and ends the transactions, and it is the database
   * whose anchor_info table the paging source watches.
   */
  public final RoomDatabase __db;

  /**
   * Upsert statement for AnchorInfo; its query and bind method are defined in the constructor and
   * reused on every insertAll call.
   */
  public final EntityInsertionAdapter<AnchorInfo> __insertionAdapterOfAnchorInfo;

  /**
   * Reusable delete statement; each use must pair acquire with release, as deleteBySearchCode does
   * in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySearchCode;

  /**
   * Reusable statement that empties the table, acquired and released by clearAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter instance serves both directions, so albums written by bind and read by
   * convertRows go through the same list-to-text format.
   */
  public final StringListConverter __stringListConverter = new StringListConverter();

  public AnchorInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnchorInfo = new EntityInsertionAdapter<AnchorInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing key overwrite it instead
        // of failing. The eighteen column names must stay in the same order as the bind indexes 1
        // to 18 below.
        return "INSERT OR REPLACE INTO `anchor_info` (`cover`,`videoChatPrice`,`onCamVideo`,`albums`,`level`,`searchCode`,`role`,`state`,`userId`,`userName`,`password`,`avatar`,`about`,`gender`,`birthday`,`country`,`originalCountryCode`,`unionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnchorInfo value) {
        // Nullable string fields are bound as SQL NULL when absent, since bindString cannot take a
        // null value.
        if (value.getCover() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCover());
        }
        // Primitive int fields such as price, level, role, state and gender are bound with
        // bindLong and need no null check.
        stmt.bindLong(2, value.getVideoChatPrice());
        if (value.getOnCamVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOnCamVideo());
        }
        final String _tmp;
        // The album list is stored as one text column; if the converter yields null, the column
        // gets NULL.
        _tmp = __stringListConverter.objectToString(value.getAlbums());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getLevel());
        if (value.getSearchCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSearchCode());
        }
        stmt.bindLong(7, value.getRole());
        stmt.bindLong(8, value.getState());
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getAbout() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAbout());
        }
        stmt.bindLong(14, value.getGender());
        if (value.getBirthday() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBirthday());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountry());
        }
        if (value.getOriginalCountryCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginalCountryCode());
        }
        if (value.getUnionCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnionCode());
        }
      }
    };
    this.__preparedStmtOfDeleteBySearchCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose searchCode equals the bound argument; the argument is bound at
        // each call.
        final String _query = "DELETE FROM anchor_info WHERE searchCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM anchor_info";
        return _query;
      }
    };
  }

  // This DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends AnchorInfo> list,
      Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional. The returned Object is the suspend result
    // that the Kotlin caller awaits through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so a failure partway through skips
        // setTransactionSuccessful and endTransaction rolls back every row. An empty list commits
        // with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnchorInfo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally, so the transaction is closed on both success and
          // exception.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBySearchCode(final String searchCode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement, which must go back through release once the
        // delete is done.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySearchCode.acquire();
        int _argIndex = 1;
        // A null searchCode binds NULL, and the condition searchCode=NULL is never true in SQL.
        // Such a call therefore deletes nothing, even for rows whose searchCode column is NULL.
        if (searchCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, searchCode);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is returned by executeUpdateDelete but ignored; callers
          // receive only Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the statement is returned
          // for reuse even when the delete throws.
          __preparedStmtOfDeleteBySearchCode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // clearAll has no arguments to bind, so it acquires the statement and goes straight to the
        // transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes all rows; this also invalidates any open paging source built on anchor_info.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AnchorInfo> getPagedBySearchCode(final String searchCode) {
    // Rows are ordered by role ascending, then state ascending, then level descending. For
    // example, two rows with role 0 and state 1 and levels 3 and 5 come out as level 5 and then
    // level 3, both before any row with role 1.
    final String _sql = "SELECT * FROM anchor_info WHERE searchCode=? order by role asc, state asc ,level desc";
    // The second argument, 1, is the number of placeholders in the query, so exactly one value
    // must be bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null searchCode binds NULL, and the page query then matches no rows.
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    // The query is bound once here and shared by the data source this factory creates.
    // asPagingSourceFactory().invoke() turns it into the PagingSource that is returned.
    return new DataSource.Factory<Integer, AnchorInfo>() {
      @Override
      public LimitOffsetDataSource<AnchorInfo> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the bound query for each page and watches
        // the anchor_info table. Writes made by this DAO then invalidate the source, so the pager
        // reloads.
        return new LimitOffsetDataSource<AnchorInfo>(__db, _statement, false, false, "anchor_info") {
          @Override
          public List<AnchorInfo> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page of rows. getColumnIndexOrThrow
            // fails at once if the table schema lacks any expected column.
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(cursor, "videoChatPrice");
            final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onCamVideo");
            final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            final int _cursorIndexOfSearchCode = CursorUtil.getColumnIndexOrThrow(cursor, "searchCode");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            final int _cursorIndexOfOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "originalCountryCode");
            final int _cursorIndexOfUnionCode = CursorUtil.getColumnIndexOrThrow(cursor, "unionCode");
            // The list is pre-sized to the number of rows in this page's cursor.
            final List<AnchorInfo> _result = new ArrayList<AnchorInfo>(cursor.getCount());
            // moveToNext visits each row of the page exactly once, in the query's sort order.
            while(cursor.moveToNext()) {
              final AnchorInfo _item;
              _item = new AnchorInfo();
              final String _tmpCover;
              // Each nullable text column is checked with isNull first, so an absent value becomes
              // a null field rather than a call to getString on NULL.
              if (cursor.isNull(_cursorIndexOfCover)) {
                _tmpCover = null;
              } else {
                _tmpCover = cursor.getString(_cursorIndexOfCover);
              }
              _item.setCover(_tmpCover);
              final int _tmpVideoChatPrice;
              _tmpVideoChatPrice = cursor.getInt(_cursorIndexOfVideoChatPrice);
              _item.setVideoChatPrice(_tmpVideoChatPrice);
              final String _tmpOnCamVideo;
              if (cursor.isNull(_cursorIndexOfOnCamVideo)) {
                _tmpOnCamVideo = null;
              } else {
                _tmpOnCamVideo = cursor.getString(_cursorIndexOfOnCamVideo);
              }
              _item.setOnCamVideo(_tmpOnCamVideo);
              final List<String> _tmpAlbums;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAlbums)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAlbums);
              }
              // The albums text, or null, is turned back into a list by the converter, the reverse
              // of what bind does when writing.
              _tmpAlbums = __stringListConverter.stringToObject(_tmp);
              _item.setAlbums(_tmpAlbums);
              final int _tmpLevel;
              _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
              _item.setLevel(_tmpLevel);
              final String _tmpSearchCode;
              if (cursor.isNull(_cursorIndexOfSearchCode)) {
                _tmpSearchCode = null;
              } else {
                _tmpSearchCode = cursor.getString(_cursorIndexOfSearchCode);
              }
              _item.setSearchCode(_tmpSearchCode);
              final int _tmpRole;
              _tmpRole = cursor.getInt(_cursorIndexOfRole);
              _item.setRole(_tmpRole);
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              _item.setUserName(_tmpUserName);
              final String _tmpPassword;
              if (cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = cursor.getString(_cursorIndexOfPassword);
              }
              _item.setPassword(_tmpPassword);
              final String _tmpAvatar;
              if (cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
              }
              _item.setAvatar(_tmpAvatar);
              final String _tmpAbout;
              if (cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout);
              }
              _item.setAbout(_tmpAbout);
              final int _tmpGender;
              _tmpGender = cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
              final String _tmpBirthday;
              if (cursor.isNull(_cursorIndexOfBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
              }
              _item.setBirthday(_tmpBirthday);
              final String _tmpCountry;
              if (cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = cursor.getString(_cursorIndexOfCountry);
              }
              _item.setCountry(_tmpCountry);
              final String _tmpOriginalCountryCode;
              if (cursor.isNull(_cursorIndexOfOriginalCountryCode)) {
                _tmpOriginalCountryCode = null;
              } else {
                _tmpOriginalCountryCode = cursor.getString(_cursorIndexOfOriginalCountryCode);
              }
              _item.setOriginalCountryCode(_tmpOriginalCountryCode);
              final String _tmpUnionCode;
              if (cursor.isNull(_cursorIndexOfUnionCode)) {
                _tmpUnionCode = null;
              } else {
                _tmpUnionCode = cursor.getString(_cursorIndexOfUnionCode);
              }
              _item.setUnionCode(_tmpUnionCode);
              _result.add(_item);
            }
            // Returns the items for this page only; the pager requests further pages with new
            // offsets.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
