/*
 * Runs SQL straight through QueryEngine over a store file in a temporary directory, with no server
 * between. Each Session pairs a DataStoreConnection's model with its own engine. The run helper
 * parses, binds parameters, executes, and then commits, or rolls back on a failure, the way a
 * connection's auto-commit asks. The shop and orchard fixtures build small tables whose rows the
 * assertions trace. Results come back as update counts or as cursor rows joined by commas, and a
 * second session on the same file shows what one connection sees of another's work.
 */
package com.borland.datastore.query;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.DataStoreException;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.Variant;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SQL statements run through QueryEngine on a store file, as ServerConnection runs them. */
class QueryEngineTest {
  /**
   * JUnit gives each test a new directory, so every test's shop.jds starts with no tables.
   */
  @TempDir
  File dir;
  /**
   * The default session, opened before each test; engine.engine is its QueryEngine and
   * engine.model its model.
   */
  private Session engine;

  /** A connection's model and engine. */
  private static final class Session {
    final DataStoreModel model;
    final QueryEngine engine;

    /**
     * One engine per model, so setAutoCommit, commit and rollback act on that session's connection
     * alone.
     */
    Session(DataStoreModel model) {
      this.model = model;
      engine = new QueryEngine(model);
    }
  }

  private Session connect() {
    return connect(false);
  }

  /**
   * Every call opens a new connection on the same shop.jds, so sessions share tables but not
   * transactions; readOnly opens the file for reading only.
   */
  private Session connect(boolean readOnly) {
    DataStoreConnection connection = new DataStoreConnection();
    connection.setFileName(new File(dir, "shop.jds").getPath());
    connection.setUserName("u");
    connection.setReadOnly(readOnly);
    connection.open();
    return new Session(new DataStoreModel(connection));
  }

  /**
   * Fixtures and the one-argument helpers all go through this session.
   */
  @BeforeEach
  void open() {
    engine = connect();
  }

  /** Parses and runs sql with the parameters given, then commits when auto-commit is on. */
  private static State run(Session session, String sql, Object... parameters) {
    // The state is tied to the model before the SQL is set and parsed.
    State state = new State();
    state.init(session.model);
    state.sql = sql;
    session.engine.parse(state);
    // Parameters are bound between parse and execute; one parsed state can be bound and run again,
    // as insertUpdateDelete does.
    bind(state, parameters);
    try {
      session.engine.execute(state);
    } catch (RuntimeException e) {
      // Only errors from execute roll back here; those thrown by parse or bind propagate with no
      // rollback. After a refused change, the table is still as it was, which the assertions that
      // follow assertThrows rely on.
      session.engine.autoRollback();
      throw e;
    }
    // With auto-commit off, the transactions test relies on nothing being committed here, so
    // another session sees no change yet.
    session.engine.autoCommit();
    return state;
  }

  /**
   * Parameters are numbered from 0. An Integer is bound as an int; anything else is cast to
   * String, so a value of any other type throws ClassCastException.
   */
  private static void bind(State state, Object... parameters) {
    for (int i = 0; i < parameters.length; ++i) {
      Variant value = new Variant();
      if (parameters[i] instanceof Integer)
        value.setInt((Integer) parameters[i]);
      else
        value.setString((String) parameters[i]);
      QueryEngine.setParameter(state, i, value);
    }
  }

  private State run(String sql, Object... parameters) {
    return run(engine, sql, parameters);
  }

  /**
   * The update count of the statement; for example 2 when an INSERT ... SELECT copies two rows.
   */
  private static int count(Session engine, String sql, Object... parameters) {
    return run(engine, sql, parameters).updateCount;
  }

  /** The rows of a query, each its values joined by commas. */
  private static List<String> rows(Session engine, String sql, Object... parameters) {
    return rows(run(engine, sql, parameters).resultCursor);
  }

  /**
   * Walks the cursor from first() until next() returns false, with columns counted from 0; a
   * missing value comes out as the text null.
   */
  private static List<String> rows(Cursor cursor) {
    List<String> rows = new ArrayList<>();
    for (boolean more = cursor.first(); more; more = cursor.next()) {
      StringBuilder row = new StringBuilder();
      for (int i = 0; i < cursor.getColumnCount(); ++i)
        row.append(i > 0 ? "," : "").append(cursor.getValue(i));
      rows.add(row.toString());
    }
    return rows;
  }

  private List<String> rows(String sql, Object... parameters) {
    return rows(engine, sql, parameters);
  }

  /**
   * ITEM row 3 has no price or date, and row 4's name is padded with spaces; SALE's row for item 9
   * matches no ITEM, which the outer joins show.
   */
  private void shop() {
    run("CREATE TABLE ITEM (ID INT PRIMARY KEY, NAME VARCHAR(20), PRICE DECIMAL(6,2), MADE DATE)");
    run("INSERT INTO ITEM VALUES (1, 'pen', 2.50, DATE '2024-01-31')");
    run("INSERT INTO ITEM VALUES (2, 'ink_pot', 4.00, DATE '2024-02-29')");
    run("INSERT INTO ITEM VALUES (3, 'pad', NULL, NULL)");
    run("INSERT INTO ITEM VALUES (4, ' pen ', 2.50, DATE '2023-12-01')");
    run("CREATE TABLE SALE (ITEM INT, QTY INT, SHOP VARCHAR(10))");
    run("INSERT INTO SALE VALUES (1, 3, 'north')");
    run("INSERT INTO SALE VALUES (1, 5, 'south')");
    run("INSERT INTO SALE VALUES (2, 1, 'north')");
    run("INSERT INTO SALE VALUES (9, 2, 'south')");
  }

  /** An orchard: its blocks, their pickers, their trees and the harvests of trees 1 to 3. */
  private void orchard() {
    run("CREATE TABLE BLOCK (BLOCK_ID INT PRIMARY KEY, NAME VARCHAR(20))");
    run("INSERT INTO BLOCK VALUES (?, ?)", 10, "North");
    run("INSERT INTO BLOCK VALUES (?, ?)", 20, "South");
    run("INSERT INTO BLOCK VALUES (?, ?)", 40, "East");
    run("CREATE TABLE PICKER (BADGE INT, NAME VARCHAR(25), BLOCK_ID INT)");
    run("INSERT INTO PICKER VALUES (?, ?, ?)", 7, "Ines", 10);
    run("INSERT INTO PICKER VALUES (?, ?, ?)", 8, "Marek", 20);
    // Ana is given no BLOCK_ID, so hers is null and matches no block.
    run("INSERT INTO PICKER (BADGE, NAME) VALUES (?, ?)", 11, "Ana");
    run("CREATE TABLE TREE (ID INT PRIMARY KEY, BLOCK_ID INT, HEIGHT NUMERIC(5,2))");
    run("CREATE TABLE HARVEST (TREE_ID INT, SEASON INT)");
    // Trees 1 and 2 are in block 10, 3 and 4 in block 20, 5 and 6 in block 40; HEIGHT stays null.
    for (int id = 1; id <= 6; ++id)
      run("INSERT INTO TREE (ID, BLOCK_ID) VALUES (?, ?)", id, id < 3 ? 10 : id < 5 ? 20 : 40);
    for (int id = 1; id <= 3; ++id)
      run("INSERT INTO HARVEST VALUES (?, ?)", id, 2023);
  }

  @Test
  void tablesAndIndexes() {
    // AUTOINCREMENT numbers the rows 1 and 2, and bolt, inserted without QTY, takes the default 7.
    run("CREATE TABLE PART (ID INT AUTOINCREMENT PRIMARY KEY, NAME VARCHAR(20) NOT NULL, QTY INT DEFAULT 7)");
    run("INSERT INTO PART (NAME) VALUES ('bolt')");
    run("INSERT INTO PART (NAME, QTY) VALUES ('nut', 2)");
    State all = run("SELECT * FROM PART");
    assertEquals(List.of("1,bolt,7", "2,nut,2"), rows(all.resultCursor));
    assertEquals(1 | 2, QueryEngine.getColumnFlags(all.ast, 0, Variant.INT));
    assertEquals(2 | 8, QueryEngine.getColumnFlags(all.ast, 1, Variant.STRING));

    run("CREATE UNIQUE INDEX PART_NAME ON PART (NAME)");
    // The unique index on NAME refuses a second nut.
    assertThrows(DataStoreException.class, () -> run("INSERT INTO PART (NAME) VALUES ('nut')"));
    run("ALTER TABLE PART ADD COLUMN NOTE VARCHAR(10) DEFAULT 'new'");
    run("ALTER TABLE PART DROP COLUMN QTY");
    assertEquals(List.of("1,bolt,new", "2,nut,new"), rows("SELECT * FROM PART"));
    // The index still holds after a column is added and another dropped.
    assertThrows(DataStoreException.class, () -> run("INSERT INTO PART (NAME) VALUES ('nut')"));
    run("DROP INDEX PART_NAME ON PART");
    assertEquals(1, count(engine, "INSERT INTO PART (NAME) VALUES ('nut')"));
    run("DROP TABLE PART");
    // A table that is gone gives a QueryError, not a DataStoreException.
    assertThrows(QueryError.class, () -> run("SELECT * FROM PART"));
  }

  @Test
  void insertUpdateDelete() {
    run("CREATE TABLE PART (ID INT PRIMARY KEY, NAME VARCHAR(20) NOT NULL, QTY INT DEFAULT 7)");
    assertEquals(1, count(engine, "INSERT INTO PART (NAME, ID) VALUES ('bolt', 1)"));
    run("INSERT INTO PART VALUES (2, 'nut', DEFAULT)");
    run("INSERT INTO PART (ID, NAME, QTY) VALUES (?, ?, ?)", 3, "washer", 40);
    run("CREATE TABLE COPY (ID INT, NAME VARCHAR(20), QTY INT DEFAULT 1)");
    // Only bolt and nut have QTY 7 < 10 (washer has 40); COPY's QTY is not listed, so both rows
    // get its default of 1.
    assertEquals(2, count(engine, "INSERT INTO COPY (NAME, ID) SELECT NAME, ID FROM PART WHERE QTY < 10"));
    assertEquals(List.of("1,bolt,1", "2,nut,1"), rows("SELECT * FROM COPY"));

    // One prepared statement run twice with other values.
    State update = new State();
    update.init(engine.model);
    update.sql = "UPDATE PART SET QTY = QTY + ? WHERE ID = ?";
    engine.engine.parse(update);
    // Bolt goes from 7 to 12, then with 1 and 3 washer goes from 40 to 41; autoCommit runs once,
    // after both executes.
    bind(update, 5, 1);
    engine.engine.execute(update);
    assertEquals(1, update.updateCount);
    bind(update, 1, 3);
    engine.engine.execute(update);
    engine.engine.autoCommit();
    // Washer (41 > 20) and nut go, which leaves bolt at 12.
    assertEquals(2, count(engine, "DELETE FROM PART WHERE QTY > ? OR NAME = ?", 20, "nut"));
    assertEquals(List.of("1,bolt,12"), rows("SELECT * FROM PART"));

    // NAME is NOT NULL with no default, so an insert without it is refused, as are the NULL update
    // and the duplicate key after it.
    assertThrows(DataStoreException.class, () -> run("INSERT INTO PART (ID) VALUES (5)"));
    assertThrows(DataStoreException.class, () -> run("UPDATE PART SET NAME = NULL"));
    assertThrows(DataStoreException.class, () -> run("INSERT INTO PART (ID, NAME) VALUES (1, 'again')"));
    assertEquals(List.of("1,bolt,12"), rows("SELECT * FROM PART"));
  }

  @Test
  void queriesOnOneTable() {
    shop();
    // 2.5 equals the 2.50 of rows 1 and 4; doubling keeps two decimals: 5.00.
    assertEquals(List.of("pen,5.00", " pen ,5.00"), rows("SELECT NAME, PRICE * 2 FROM ITEM WHERE PRICE = 2.5"));
    // Ordered by date: 4 (2023-12-01), 1 (2024-01-31), 2 (2024-02-29); row 3 is filtered out.
    assertEquals(List.of("4", "1", "2"), rows("SELECT ID FROM ITEM WHERE PRICE IS NOT NULL ORDER BY MADE"));
    // The leading space puts ' pen ' before every other name.
    assertEquals(List.of(" pen ,4", "ink_pot,2", "pad,3", "pen,1"), rows("SELECT NAME AS N, ID FROM ITEM ORDER BY N, 2"));
    // Descending price: 2 (4.00), then the 2.50 tie broken by date (4 before 1), then the null
    // price of 3 last; nulls sort below values, as the next query's null first shows.
    assertEquals(List.of("2", "4", "1", "3"), rows("SELECT ID FROM ITEM ORDER BY PRICE DESC, MADE"));
    assertEquals(List.of("null", "2.50", "4.00"), rows("SELECT DISTINCT PRICE FROM ITEM ORDER BY 1"));
    // '!' makes the '_' literal, so only ink_pot matches.
    assertEquals(List.of("2"), rows("SELECT ID FROM ITEM WHERE NAME LIKE 'ink!_%' ESCAPE '!'"));
    assertEquals(List.of("2", "3"), rows("SELECT ID FROM ITEM WHERE ID BETWEEN ? AND ?", 2, 3));
    assertEquals(List.of("1", "4"), rows("SELECT ID FROM ITEM WHERE PRICE BETWEEN CAST(? AS INT) AND CAST(? AS INT) ORDER BY ID", 2, 3));
    // Row 4 has 4 > 2.50 and is kept. Row 3's null price makes the test unknown, and NOT leaves it
    // out.
    assertEquals(List.of("4"), rows("SELECT ID FROM ITEM WHERE NOT (ID BETWEEN 0 AND PRICE)"));
    assertEquals(List.of("1", "4"), rows("SELECT ID FROM ITEM WHERE ID IN (1, 4, 5)"));
    assertEquals(List.of("3"), rows("SELECT ID FROM ITEM WHERE MADE IS NULL"));
    // AND binds tighter than OR, and ID = 4 AND ID > 4 is false, so only row 1 remains. 2024-01-31
    // + 1 is 2024-02-01, month 2; CHAR_LENGTH(' pen ') is 5.
    assertEquals(List.of("1,5,pen,PEN,ink,5,2,2024-02-01,2024-01-30"),
        rows("SELECT CAST(ID AS VARCHAR(3)), CAST('4' AS INT) + 1, TRIM(NAME), UPPER(TRIM(NAME)), LOWER(SUBSTRING('INK' FROM 1 FOR 3)),"
             + " CHAR_LENGTH(' pen '), EXTRACT(MONTH FROM MADE + 1), MADE + 1, MADE - 1 FROM ITEM WHERE ID = 1 OR ID = 4 AND ID > 4"));
    // 2024-01-31 - 30 is 2024-01-01, after the bound; row 2 also passes the date tests but fails
    // ID < 2.
    assertEquals(List.of("1"), rows("SELECT ID FROM ITEM WHERE MADE - 30 > DATE '2023-12-31' AND EXTRACT(YEAR FROM MADE) = 2024 AND ID < 2"));

    State query = run("SELECT NAME || '!' AS LOUD FROM ITEM WHERE PRICE > 3 AND NAME LIKE 'x%' ESCAPE '!' ORDER BY ID DESC");
    // The parsed tree prints back as the same SQL text.
    assertEquals("SELECT NAME || '!' AS LOUD FROM ITEM WHERE PRICE > 3 AND NAME LIKE 'x%' ESCAPE '!' ORDER BY ID DESC",
        query.ast.toString());
  }

  @Test
  void convertEscapeConvertsToTheTypeItNames() {
    shop();
    assertEquals(List.of("5,1"), rows("SELECT {fn CONVERT('4', INTEGER)} + 1, {fn CONVERT(ID, VARCHAR)} FROM ITEM WHERE ID = 1"));
  }

  @Test
  void joins() {
    shop();
    // Sale of item 9 has no ITEM row, so the plain join gives three rows.
    assertEquals(List.of("pen,3", "pen,5", "ink_pot,1"), rows("SELECT NAME, QTY FROM ITEM, SALE WHERE ID = ITEM"));
    // Pen: 3 > 1 + 3 fails and 5 > 4 holds; ink_pot: 1 > 5 fails.
    assertEquals(List.of("pen,5"), rows("SELECT NAME, QTY FROM ITEM JOIN SALE ON ID = ITEM AND QTY > ID + 3"));
    assertEquals(List.of("1,3", "1,5", "2,1", "3,null", "4,null"), rows("SELECT ID, QTY FROM ITEM LEFT JOIN SALE ON ID = ITEM"));
    assertEquals(List.of("1,3", "1,5", "2,1", "null,2"), rows("SELECT ID, QTY FROM ITEM RIGHT OUTER JOIN SALE ON ID = ITEM"));
    assertEquals(List.of("1,3", "1,5", "2,1", "3,null", "4,null", "null,2"), rows("SELECT ID, QTY FROM ITEM FULL JOIN SALE ON ID = ITEM"));
    assertEquals(List.of("3,null", "4,null"), rows("SELECT ID, QTY FROM ITEM LEFT JOIN SALE ON ID = ITEM WHERE SHOP IS NULL"));
    // Only the sale (9, 2) has QTY 2, and every ID from 1 to 4 is below 9.
    assertEquals(List.of("1,9", "2,9", "3,9", "4,9"), rows("SELECT ID, ITEM FROM ITEM LEFT JOIN SALE ON ID < ITEM AND QTY = 2"));
    // ID 3 > 1 + 1 matches both sales of item 1; ID 4 also matches item 2 (4 > 3); IDs 1 and 2 and
    // the sale of item 9 stay unmatched.
    assertEquals(List.of("1,null", "2,null", "3,1", "3,1", "4,1", "4,1", "4,2", "null,9"),
        rows("SELECT ID, ITEM FROM ITEM FULL JOIN SALE ON ID > ITEM + 1"));
    // 4 items times 4 sales.
    assertEquals(16, rows("SELECT * FROM ITEM CROSS JOIN SALE").size());
    run("CREATE TABLE STOCK (ID INT, LEFT_OVER INT)");
    run("INSERT INTO STOCK VALUES (2, 8)");
    // NATURAL JOIN matches on the one shared column, ID, and shows it once.
    assertEquals(List.of("2,ink_pot,4.00,2024-02-29,8"), rows("SELECT * FROM ITEM NATURAL JOIN STOCK"));
    assertEquals(List.of("2,8"), rows("SELECT ID, LEFT_OVER FROM STOCK JOIN ITEM USING (ID)"));
    assertEquals(List.of("1,8"), rows("SELECT QTY, LEFT_OVER FROM SALE, STOCK WHERE ITEM = ID"));
    assertEquals(List.of("2,1,8"), rows("SELECT ITEM.ID, QTY, LEFT_OVER FROM ITEM LEFT JOIN SALE ON ITEM.ID = ITEM JOIN STOCK ON STOCK.ID = ITEM.ID"));

    // Over 100 rows, the planner looks rows up by the table's primary key.
    run("CREATE TABLE DIGIT (N INT)");
    for (int n = 0; n < 10; ++n)
      run("INSERT INTO DIGIT VALUES (?)", n);
    // A.N < 2 leaves 2 × 10 × 10 = 200 rows, with IDs 10 to 209 and LEFT_OVER = C.N; for example
    // A=0, B=0, C=2 gives 12,2.
    assertEquals(200, count(engine, "INSERT INTO STOCK SELECT A.N * 100 + B.N * 10 + C.N + 10, C.N FROM DIGIT A, DIGIT B, DIGIT C WHERE A.N < 2"));
    run("CREATE TABLE BIG (ID INT PRIMARY KEY, LEFT_OVER INT)");
    // ID > 9 copies the 200 new rows but not the earlier (2, 8).
    run("INSERT INTO BIG SELECT * FROM STOCK WHERE ID > 9");
    // IDs below 50 with C.N = 2 are 12, 22, 32 and 42.
    assertEquals(List.of("12,2", "22,2", "32,2", "42,2"), rows("SELECT A.ID, B.LEFT_OVER FROM STOCK A, BIG B WHERE A.ID = B.ID AND A.LEFT_OVER = 2 AND A.ID < 50"));
    // Items 1 and 2 reach IDs 11 and 12, whose LEFT_OVER 1 and 2 fail > 5; item 9 reaches 19 with
    // 9.
    assertEquals(List.of("1,3,null", "1,5,null", "2,1,null", "9,2,9"),
        rows("SELECT ITEM, QTY, LEFT_OVER FROM SALE LEFT JOIN BIG ON ITEM + 10 = ID AND LEFT_OVER > 5"));
    // Stock 2 has no BIG row, 10 and 11 fail LEFT_OVER > 1; the condition in ON only nulls those
    // rows, it does not drop them.
    assertEquals(List.of("2,null", "10,null", "11,null", "12,2", "13,3"),
        rows("SELECT S.ID, B.LEFT_OVER FROM STOCK S LEFT JOIN BIG B ON S.ID = B.ID AND B.LEFT_OVER > 1 WHERE S.ID < 14"));
  }

  @Test
  void groupsAndSubqueries() {
    shop();
    // North has 3 and 1 (sum 4, avg 2.0); south has 5 and 2 (sum 7, avg 3.5).
    assertEquals(List.of("north,2,4,2.0,1,3", "south,2,7,3.5,2,5"),
        rows("SELECT SHOP, COUNT(*), SUM(QTY), AVG(QTY), MIN(QTY), MAX(QTY) FROM SALE GROUP BY SHOP"));
    assertEquals(List.of("south"), rows("SELECT SHOP FROM SALE GROUP BY SHOP HAVING SUM(QTY) > 4"));
    // Distinct items 1, 2 and 9 are three and sum to 12.
    assertEquals(List.of("3,2,12"), rows("SELECT COUNT(DISTINCT ITEM), COUNT(DISTINCT SHOP), SUM(DISTINCT ITEM) FROM SALE"));
    assertEquals(List.of("north,2,3", "south,2,10"), rows("SELECT SHOP, COUNT(DISTINCT ITEM), SUM(DISTINCT ITEM) + 0 FROM SALE GROUP BY SHOP"));
    // COUNT(SHOP) skips the nulls of unmatched items, so they count 0.
    assertEquals(List.of("pen,2", "ink_pot,1", "pad,0", " pen ,0"),
        rows("SELECT NAME, COUNT(SHOP) FROM ITEM LEFT JOIN SALE ON ID = ITEM GROUP BY ID, NAME ORDER BY ID"));
    assertEquals(List.of("1", "2"), rows("SELECT ID FROM ITEM WHERE EXISTS (SELECT * FROM SALE WHERE ITEM = ID)"));
    assertEquals(List.of("3", "4"), rows("SELECT ID FROM ITEM WHERE NOT EXISTS (SELECT * FROM SALE WHERE ITEM = ID AND QTY > 0)"));
    // An uncorrelated subquery with no rows makes EXISTS false for all items.
    assertEquals(List.of(), rows("SELECT ID FROM ITEM WHERE EXISTS (SELECT * FROM SALE WHERE QTY > 9)"));
  }

  @Test
  void deleteRemovesTheRowsOfEveryBranchOfAnOr() {
    run("CREATE TABLE LOT (ID INT PRIMARY KEY, ROW_NO INT)");
    run("CREATE INDEX LOT_ROW ON LOT (ROW_NO)");
    // ROW_NO alternates 1 and 0, six of each, both found through the LOT_ROW index.
    for (int id = 1; id <= 12; ++id)
      run("INSERT INTO LOT VALUES (?, ?)", id, id % 2);
    assertEquals(12, count(engine, "DELETE FROM LOT WHERE ROW_NO = 0 OR ROW_NO = 1"));
    assertEquals(List.of(), rows("SELECT ID FROM LOT"));
  }

  @Test
  void transactions() {
    run("CREATE TABLE NOTE (ID INT PRIMARY KEY, TEXT VARCHAR(20))");
    Session other = connect();
    engine.engine.setAutoCommit(false);
    run("INSERT INTO NOTE VALUES (1, 'kept')");
    // The uncommitted insert is not visible to the other session.
    assertEquals(List.of(), rows(other, "SELECT * FROM NOTE"));
    engine.engine.commit();
    assertEquals(List.of("1,kept"), rows(other, "SELECT * FROM NOTE"));
    run("UPDATE NOTE SET TEXT = 'lost'");
    run("INSERT INTO NOTE VALUES (2, 'lost')");
    // Both the update and the second insert are undone.
    engine.engine.rollback();
    assertEquals(List.of("1,kept"), rows(other, "SELECT * FROM NOTE"));
    assertEquals(List.of("1,kept"), rows("SELECT * FROM NOTE"));

    // A read-only transaction on the default session refuses DELETE with DataSetException.
    engine.model.con.setReadOnlyTx(true);
    assertThrows(DataSetException.class, () -> run("DELETE FROM NOTE"));
    assertEquals(List.of("1,kept"), rows("SELECT * FROM NOTE"));
    Session reader = connect(true);
    // A read-only connection still reads, here a self-join on the key.
    assertEquals(List.of("1,1"), rows(reader, "SELECT A.ID, B.ID FROM NOTE A, NOTE B WHERE A.ID = B.ID"));
    assertThrows(DataSetException.class, () -> run(reader, "INSERT INTO NOTE VALUES (3, 'no')"));
  }

  @Test
  void joinKeepsEveryConditionTheIndexJoinDidNotUse() {
    orchard();
    // Ines and Marek match a block by BLOCK_ID, but no picker's name equals a block's name, so
    // both forms give no rows.
    assertEquals(List.of(), rows("SELECT P.BADGE FROM PICKER P JOIN BLOCK B ON P.NAME = B.NAME AND P.BLOCK_ID = B.BLOCK_ID"));
    assertEquals(List.of(), rows("SELECT P.BADGE FROM PICKER P, BLOCK B WHERE P.NAME = B.NAME AND P.BLOCK_ID = B.BLOCK_ID"));
  }

  @Test
  void eachSelectCountsItsOwnAggregates() {
    orchard();
    // Trees 1 to 3 have harvests; the subquery's rows add nothing to the outer COUNT.
    assertEquals(List.of("3"), rows("SELECT COUNT(*) FROM TREE T WHERE EXISTS (SELECT * FROM HARVEST H WHERE H.TREE_ID = T.ID)"));
    assertEquals(List.of("10,2", "20,1"),
        rows("SELECT BLOCK_ID, COUNT(*) FROM TREE T WHERE EXISTS (SELECT * FROM HARVEST H WHERE H.TREE_ID = T.ID) GROUP BY BLOCK_ID"));
    assertEquals(List.of("0"), rows("SELECT COUNT(*) FROM TREE WHERE EXISTS (SELECT * FROM HARVEST WHERE SEASON = 1999)"));
  }

  @Test
  void groupByOverNoRowsHasNoGroup() {
    orchard();
    // GROUP BY over no rows gives no row, while the ungrouped COUNT still gives one row of 0.
    assertEquals(List.of(), rows("SELECT BLOCK_ID, COUNT(*) FROM TREE WHERE ID < 0 GROUP BY BLOCK_ID"));
    assertEquals(List.of("0"), rows("SELECT COUNT(*) FROM TREE WHERE ID < 0"));
  }

  @Test
  void aColumnTwoTablesHaveMustBeQualified() {
    orchard();
    // NAME is a column of both PICKER and BLOCK.
    QueryError e = assertThrows(QueryError.class, () -> run("SELECT NAME FROM PICKER, BLOCK"));
    assertTrue(e.getMessage().startsWith("A table reference names more than a table"));
    // Ana's null BLOCK_ID joins nothing.
    assertEquals(List.of("7,10", "8,20"), rows("SELECT BADGE, BLOCK_ID FROM PICKER JOIN BLOCK USING (BLOCK_ID)"));
    // The natural join also compares NAME, which never matches.
    assertEquals(List.of(), rows("SELECT BLOCK_ID, NAME FROM PICKER NATURAL JOIN BLOCK"));
  }

  @Test
  void aResultColumnKeepsItsPrecision() {
    orchard();
    // NUMERIC(5,2) keeps precision 5 in the result column.
    assertEquals(5, run("SELECT HEIGHT FROM TREE").resultCursor.getColumns()[0].getPrecision());
  }

  @Test
  void createTableRefusesATableThatIsThere() {
    orchard();
    DataStoreException e = assertThrows(DataStoreException.class, () -> run("CREATE TABLE BLOCK (X INT)"));
    assertEquals(DataStoreException.TABLE_EXISTS, e.getErrorCode());
    assertEquals(List.of("10,North", "20,South", "40,East"), rows("SELECT * FROM BLOCK"));
  }

  @Test
  void alterTableRefusesUnknownAndDuplicateColumns() {
    orchard();
    assertThrows(QueryError.class, () -> run("ALTER TABLE BLOCK DROP COLUMN NOPE"));
    assertThrows(QueryError.class, () -> run("ALTER TABLE BLOCK ADD NAME VARCHAR(5)"));
    // A new session reads what the file holds after the refused changes.
    assertEquals(List.of("10,North", "20,South", "40,East"), rows(connect(), "SELECT * FROM BLOCK"));
  }

  @Test
  void setDefaultOfAnUnknownColumnIsRefusedByName() {
    orchard();
    QueryError e = assertThrows(QueryError.class, () -> run("ALTER TABLE BLOCK ALTER NOPE SET DEFAULT 5"));
    assertTrue(e.getMessage().startsWith("Unknown column NOPE"), e.getMessage());
    run("ALTER TABLE BLOCK ALTER NAME SET DEFAULT 'West'");
    run("INSERT INTO BLOCK (BLOCK_ID) VALUES (50)");
    assertEquals(List.of("West"), rows("SELECT NAME FROM BLOCK WHERE BLOCK_ID = 50"));
  }

  @Test
  void aDatePlusAParameterAddsDays() {
    shop();
    // 2024-01-31 plus 1 and plus 2 days, with the parameter on either side of +.
    assertEquals(List.of("2024-02-01,2024-02-02"), rows("SELECT MADE + ?, ? + MADE FROM ITEM WHERE ID = 1", 1, 2));
  }

  @Test
  void theSmallestIntIsComparedAsItself() {
    orchard();
    // -2147483648 is Integer.MIN_VALUE.
    run("INSERT INTO PICKER VALUES (-2147483648, 'Min', 40)");
    assertEquals(List.of("Min"), rows("SELECT NAME FROM PICKER WHERE BADGE = -2147483648"));
    assertEquals(List.of("Ines", "Marek", "Ana"), rows("SELECT NAME FROM PICKER WHERE BADGE > -2147483648"));
  }

  @Test
  void aJoinAfterAnOuterJoinLooksUpItsRowsByKey() {
    orchard();
    // Harvested trees 1 to 3 lie in blocks 10, 10 and 20.
    assertEquals(List.of("1,10,North", "2,10,North", "3,20,South"),
        rows("SELECT H.TREE_ID, T.BLOCK_ID, B.NAME FROM HARVEST H LEFT JOIN TREE T ON T.ID = H.TREE_ID JOIN BLOCK B ON B.BLOCK_ID = T.BLOCK_ID"));
  }
}
