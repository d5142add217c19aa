/*
 * Saves and loads AnchorFollowed records in the anchor_followed table through Room. The
 * constructor builds one insertion adapter and four reusable write statements on the shared
 * database. Each write borrows its statement, binds arguments by position, runs it inside a
 * transaction and hands the statement back. Reads match cursor columns by name, turn stored 0/1
 * integers back into booleans and convert the albums text through StringListConverter. The
 * blocking methods first check that no suspending transaction is active, insert and deleteAll run
 * as coroutine calls through CoroutinesRoom, and getAllPaged returns a PagingSource that lists
 * pinned rows first.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.privoto.data.entity.converter.StringListConverter;
import com.privoto.data.model.anchor.AnchorFollowed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AnchorFollowedDao on top of one RoomDatabase; the database and every statement are
 * fixed at construction and shared by all calls on the instance.
 */
@SuppressWarnings("unchecked")
public final class AnchorFollowedDaoImpl implements AnchorFollowedDao {
  /**
   * The database that every statement is compiled against; each transaction in this class begins
   * and ends on it.
   */
  public final RoomDatabase database;

  /**
   * Uses INSERT OR IGNORE, so SQLite skips a row that would break a uniqueness or primary-key
   * rule. An insert therefore never overwrites an existing entry.
   */
  public final EntityInsertionAdapter<AnchorFollowed> insertionAdapter;

  /**
   * A single compiled UPDATE reused across calls; each method acquires it, binds fresh arguments
   * and must release it in a finally block.
   */
  public final SharedSQLiteStatement updateUserInfoStatement;

  public final SharedSQLiteStatement deleteByUserIdStatement;

  public final SharedSQLiteStatement updatePinedStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Turns the List<String> albums field into one text column and back; binding and every read path
   * use this same instance so both directions agree.
   */
  public final StringListConverter converter = new StringListConverter();

  public AnchorFollowedDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AnchorFollowed>(database) {
      @Override
      public String createQuery() {
        // The order of the columns here fixes the placeholder indexes 1 to 19 used by bind below;
        // a new or reordered column must change both together.
        return  "INSERT OR IGNORE INTO `anchor_followed` (`cover`,`videoChatPrice`,`onCamVideo`,`albums`,`level`,`pined`,`followed`,`role`,`state`,`userId`,`userName`,`password`,`avatar`,`about`,`gender`,`birthday`,`country`,`originalCountryCode`,`unionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnchorFollowed value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString cannot take a
        // null value.
        if (value.getCover() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCover());
        }
        stmt.bindLong(2, value.getVideoChatPrice());
        if (value.getOnCamVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOnCamVideo());
        }
        final String _tmp;
        // The converter result can be null, for example for a null list, and is then stored as
        // NULL rather than as an empty string.
        _tmp = converter.objectToString(value.getAlbums());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getLevel());
        final int _tmp_1;
        // SQLite has no boolean type, so pined and followed are stored as 1 or 0; the read paths
        // treat any non-zero value as true.
        _tmp_1 = value.getPined() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFollowed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Primitive int fields cannot be null and are bound straight as longs.
        stmt.bindLong(8, value.getRole());
        stmt.bindLong(9, value.getState());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvatar());
        }
        if (value.getAbout() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAbout());
        }
        stmt.bindLong(15, value.getGender());
        if (value.getBirthday() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBirthday());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountry());
        }
        if (value.getOriginalCountryCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOriginalCountryCode());
        }
        if (value.getUnionCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnionCode());
        }
      }
    };
    // Placeholders in order: userName 1, avatar 2, state 3, userId 4, matching the bind calls in
    // updateUserInfo.
    this.updateUserInfoStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE anchor_followed SET userName=?, avatar=? ,state=? WHERE userId=?";
        return _query;
      }
    };
    // Deletes every row whose userId equals the single bound argument; used by deleteByUserId.
    this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM anchor_followed  WHERE userId=?";
        return _query;
      }
    };
    // Binds the pin flag at 1 and the userId at 2; used by updatePinned.
    this.updatePinedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE anchor_followed SET pined=? WHERE userId=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM anchor_followed";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list; the converter this DAO needs is created directly in its own field
   * instead of being supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByUserId(final String userId) {
    // Fails fast when called while a coroutine transaction is open, because this blocking call
    // would run outside that transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUserIdStatement.acquire();
    // A null userId binds NULL, and `userId = NULL` is never true in SQL, so a null id deletes
    // nothing.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    // The delete runs inside a transaction so it commits as one unit.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and rolls back
      // otherwise; the statement is released in every case so the next call can reuse it.
      database.endTransaction();
      deleteByUserIdStatement.release(_stmt);
    }
  }

  @Override
  public AnchorFollowed findByUserId(final String userId) {
    final String _sql = "SELECT * FROM anchor_followed WHERE userId=?";
    // Takes a pooled query object with room for one argument; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    final AnchorFollowed _result;
    try {
      // Column positions are looked up by name, not by the SELECT * order, and an exception is
      // thrown if any expected column is missing.
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChatPrice");
      final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "onCamVideo");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCountryCode");
      final int _cursorIndexOfUnionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unionCode");
      // Only the first row is read: no match yields null, and when several rows share the userId
      // the remaining ones are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AnchorFollowed();
        _result.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _result.setVideoChatPrice(_cursor.getInt(_cursorIndexOfVideoChatPrice));
        _result.setOnCamVideo(_cursor.isNull(_cursorIndexOfOnCamVideo) ? null : _cursor.getString(_cursorIndexOfOnCamVideo));
        // A NULL albums column reaches the converter as null, so the converter decides what list
        // that becomes.
        final String _tmp = _cursor.isNull(_cursorIndexOfAlbums) ? null : _cursor.getString(_cursorIndexOfAlbums);
        _result.setAlbums(converter.stringToObject(_tmp));
        _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        // Any non-zero stored value means true; this mirrors the 1/0 written by bind.
        _result.setPined(_cursor.getInt(_cursorIndexOfPined) != 0);
        _result.setFollowed(_cursor.getInt(_cursorIndexOfFollowed) != 0);
        _result.setRole(_cursor.getInt(_cursorIndexOfRole));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _result.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
        _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
        _result.setAbout(_cursor.isNull(_cursorIndexOfAbout) ? null : _cursor.getString(_cursorIndexOfAbout));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setBirthday(_cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setOriginalCountryCode(_cursor.isNull(_cursorIndexOfOriginalCountryCode) ? null
            : _cursor.getString(_cursorIndexOfOriginalCountryCode));
        _result.setUnionCode(_cursor.isNull(_cursorIndexOfUnionCode) ? null
            : _cursor.getString(_cursorIndexOfUnionCode));
      } else {
        _result = null;
      }
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally so neither leaks when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Object insert(final AnchorFollowed anchorFollowed,
      Continuation<? super Unit> arg1) {
    // The true flag makes Room run the callable inside a transaction off the caller's thread; the
    // Object return value follows the Kotlin suspend-function convention of either a result or a
    // suspension marker.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // With INSERT OR IGNORE, a duplicate returns without error and leaves the stored row as
          // it was.
          insertionAdapter.insert(anchorFollowed);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, on the thread that runs it, and released
        // there in finally.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // Clears every row of the table in one statement within the transaction.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public PagingSource<Integer, AnchorFollowed> getAllPaged() {
    // Pinned rows (1) come before unpinned rows (0), then lower state first; rows (pined 0, state
    // 1), (1, 2) and (1, 0) come out as (1, 0), (1, 2), (0, 1).
    final String _sql = "SELECT * FROM anchor_followed order by pined desc, state asc";
    // The query takes no arguments, so zero parameter slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An anonymous DataSource.Factory is turned into a PagingSource factory and invoked once, so
    // each call returns a new PagingSource over the same query object.
    return new DataSource.Factory<Integer, AnchorFollowed>() {
      @Override
      public LimitOffsetDataSource<AnchorFollowed> create() {
        // LimitOffsetDataSource fetches pages by adding LIMIT and OFFSET to the query and watches
        // the anchor_followed table, so writes to that table invalidate the source and paging
        // reloads.
        return new LimitOffsetDataSource<AnchorFollowed>(database, _statement, false, false, "anchor_followed") {
          @Override
          public List<AnchorFollowed> convertRows(Cursor cursor) {
              final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
              final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(cursor, "videoChatPrice");
              final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onCamVideo");
              final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
              final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
              final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(cursor, "pined");
              final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(cursor, "followed");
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
            // Capacity is set from the page's row count so the list does not need to grow.
            final List<AnchorFollowed> _result = new ArrayList<AnchorFollowed>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits each row exactly once;
            // an empty page returns an empty list.
            while(cursor.moveToNext()) {
              final AnchorFollowed _item;
              _item = new AnchorFollowed();
              final String _tmpCover;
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
              // Same albums conversion as findByUserId, so a paged item and a single lookup of the
              // same row give equal album lists.
              _tmpAlbums = converter.stringToObject(_tmp);
              _item.setAlbums(_tmpAlbums);
              final int _tmpLevel;
              _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
              _item.setLevel(_tmpLevel);
              final boolean _tmpPined;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPined);
              // Non-zero means pinned; the ordering in the SQL uses this same 1/0 value.
              _tmpPined = _tmp_1 != 0;
              _item.setPined(_tmpPined);
              final boolean _tmpFollowed;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfFollowed);
              _tmpFollowed = _tmp_2 != 0;
              _item.setFollowed(_tmpFollowed);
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
              // Items are added in cursor order, which keeps the pinned-first, state-ascending
              // sort.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public void updatePinned(final String userId, final boolean pined) {
    // Blocking method: refuses to run while a coroutine transaction is open.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updatePinedStatement.acquire();
    // The flag is written as 1 or 0, the same form bind uses, so the pined-descending sort keeps
    // working.
    _stmt.bindLong(1, pined ? 1 : 0);
    // As with delete, a null userId matches no row and the update changes nothing.
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release happens after endTransaction, and even on failure, so the shared statement is
      // never kept.
      updatePinedStatement.release(_stmt);
    }
  }

  @Override
  public void updateUserInfo(final String userId, final String userName, final String avatar,
      final int state) {
    // Blocking method: refuses to run while a coroutine transaction is open.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserInfoStatement.acquire();
    // A null userName or avatar writes SQL NULL, clearing the stored value rather than leaving it
    // unchanged.
    if (userName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userName);
    }
    if (avatar == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, avatar);
    }
    // The state is always written, so callers must pass the current value even when only the name
    // or avatar changes.
    _stmt.bindLong(3, state);
    if (userId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, userId);
    }
    database.beginTransaction();
    try {
      // Only rows whose userId matches are updated; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserInfoStatement.release(_stmt);
    }
  }
}
