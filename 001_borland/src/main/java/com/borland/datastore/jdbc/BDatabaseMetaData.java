/*
 * Serves a client connection's JDBC metadata by asking the server over that connection. Each
 * served call begins request 13 with an item number, adds any parameters, sends the request
 * through the connection and reads the reply from the connection's stream before it returns. Items
 * 2 to 12 answer with a single string, boolean or int. Items 13 to 33 answer with the handle of a
 * server-side result set, which a new BResultSet wraps. The URL, the store version and the driver
 * version are answered locally with no round trip, and every other method throws the exception
 * that SqlState.unsupported builds.
 */
package com.borland.datastore.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * What the server tells of a connection's database (request 13 with an item number): texts and
 * numbers, and result sets that the server's MetaCursor makes from the database's catalog. The
 * catalog has no catalogs or schemas, so their names and patterns are not sent.
 */
public class BDatabaseMetaData implements DatabaseMetaData {
  /**
   * The client connection that every request goes over. Replies are read from its stream field,
   * and its url field answers getURL without asking the server.
   */
  private final BConnection connection;

  /**
   * Only keeps the connection: nothing is sent to the server until a served method is called, so
   * building one is cheap.
   */
  BDatabaseMetaData(BConnection connection) {
    this.connection = connection;
  }

  /** Begins request 13 for item. */
  private Stream begin(int item) throws SQLException {
    // Every metadata call shares request number 13, and the item written next tells the server
    // which answer is wanted. For example, begin(2) followed by a request yields the user name,
    // and begin(15) yields the columns result set.
    Stream s = connection.begin(13);
    s.write(item);
    return s;
  }

  /** The result set of a request begun: the server's reply gives its handle. */
  private ResultSet result(Stream s) throws SQLException {
    // Sends the request begun on the connection. The first value of the reply is the handle of the
    // server's result set, which the new BResultSet keeps to fetch rows later. The rows themselves
    // are not read here.
    connection.request();
    return new BResultSet(connection, null, s.readInt());
  }

  private String text(int item) throws SQLException {
    // Items with no parameters and one string answer go through here: begin writes the item,
    // request sends it, and the reply is a single string.
    begin(item);
    connection.request();
    return connection.stream.readString();
  }

  public Connection getConnection() {
    return connection;
  }

  /**
   * Read from the connection's own field, so it works without a round trip and gives the URL the
   * connection was opened with.
   */
  public String getURL() {
    return connection.url;
  }

  public String getUserName() throws SQLException {
    // Item 2 is the user name as the server reports it for this connection.
    return text(2);
  }

  public boolean isReadOnly() throws SQLException {
    // Item 3 takes no parameters, and the reply is one boolean.
    begin(3);
    connection.request();
    return connection.stream.readBoolean();
  }

  public String getDatabaseProductVersion() throws SQLException {
    // Item 4 is a string. The numeric major version is served separately, by
    // getDatabaseMajorVersion.
    return text(4);
  }

  public String getSQLKeywords() throws SQLException {
    // Items 5 to 11 are plain strings, each fetched with its own round trip. None of them is
    // cached, so repeated calls ask the server again.
    return text(5);
  }

  public String getNumericFunctions() throws SQLException {
    return text(6);
  }

  public String getStringFunctions() throws SQLException {
    return text(7);
  }

  public String getSystemFunctions() throws SQLException {
    return text(8);
  }

  public String getTimeDateFunctions() throws SQLException {
    return text(9);
  }

  public String getSearchStringEscape() throws SQLException {
    return text(10);
  }

  public String getExtraNameCharacters() throws SQLException {
    return text(11);
  }

  /** The longest row the store takes; 0 for no limit. */
  public int getMaxRowSize() throws SQLException {
    // Item 12 takes no parameters, and the reply is one int, returned as the server gave it.
    begin(12);
    connection.request();
    return connection.stream.readInt();
  }

  /**
   * The tables whose names match tableNamePattern; all tables are of type TABLE, so types without
   * it give none (the request has no types: it then asks for the empty name, which no table has).
   */
  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
    // The types array is matched with List.contains, which uses equals, so the case of the letters
    // matters. For example, {"TABLE","VIEW"} sends the pattern, while {"table"} or {"VIEW"} sends
    // "". catalog and schemaPattern are never written.
    begin(13).writeString(types == null || Arrays.asList(types).contains("TABLE") ? tableNamePattern : "");
    // The handle is read through connection.stream rather than through the stream begin returned,
    // the same way text and isReadOnly read their replies.
    return result(connection.stream);
  }

  public ResultSet getTableTypes() throws SQLException {
    // Item 14 writes nothing after the item number, and the handle in the reply is the only value
    // read.
    return result(begin(14));
  }

  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    Stream s = begin(15);
    // Request 15 carries the table pattern first and the column pattern second, and that order is
    // part of the request. Catalog and schema are dropped.
    s.writeString(tableNamePattern);
    s.writeString(columnNamePattern);
    return result(s);
  }

  /** A table's best row identifier, whatever the scope and nullable asked for. */
  public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
    // Only the table name is written for item 16. scope and nullable never reach the server, so
    // any two calls for one table send the same request.
    begin(16).writeString(table);
    return result(connection.stream);
  }

  public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
    // Item 17 carries just the table name. The catalog and schema arguments are not written.
    begin(17).writeString(table);
    return result(connection.stream);
  }

  public ResultSet getTypeInfo() throws SQLException {
    // Item 18 takes no parameters. The result set describes the types the store offers, as the
    // server lists them.
    return result(begin(18));
  }

  /** A table's indexes; the catalog's counts are exact, whatever approximate is. */
  public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
    // Request 19 carries the table name followed by the unique flag, in that order. approximate is
    // not written at all.
    Stream s = begin(19);
    s.writeString(table);
    s.writeBoolean(unique);
    return result(s);
  }

  // Result sets that the server answers with no rows.

  public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
    // Items 20 to 33 write nothing after the item number, so every name, pattern and types
    // argument is ignored. Each call still makes a round trip and returns a BResultSet built on
    // the handle the server gives back.
    return result(begin(20));
  }

  public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
    return result(begin(21));
  }

  public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
    return result(begin(22));
  }

  public ResultSet getSchemas() throws SQLException {
    // Item 23 takes no arguments. The two-argument getSchemas further down throws instead of
    // sending this item.
    return result(begin(23));
  }

  public ResultSet getCatalogs() throws SQLException {
    // Item 24 is served like the other empty result sets. getCatalogSeparator and getCatalogTerm
    // below are not served.
    return result(begin(24));
  }

  public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
    return result(begin(25));
  }

  public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
    return result(begin(26));
  }

  public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
    return result(begin(27));
  }

  public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
    // All six names are ignored. Like every item from 20 on, only the item number reaches the
    // server.
    return result(begin(28));
  }

  public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
    return result(begin(29));
  }

  public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
    return result(begin(30));
  }

  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
    return result(begin(31));
  }

  public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
    return result(begin(32));
  }

  public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
    return result(begin(33));
  }

  // Not served.

  public boolean allProceduresAreCallable() throws SQLException {
    // Throws instead of returning: SqlState.unsupported builds the exception from the method's
    // name, and the method throws it. Every method from here to the end of the class that is not
    // commented otherwise does the same, so callers get no default answer and must catch
    // SQLException.
    throw SqlState.unsupported("allProceduresAreCallable");
  }

  public boolean allTablesAreSelectable() throws SQLException {
    throw SqlState.unsupported("allTablesAreSelectable");
  }

  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
    throw SqlState.unsupported("autoCommitFailureClosesAllResultSets");
  }

  public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
    throw SqlState.unsupported("dataDefinitionCausesTransactionCommit");
  }

  public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
    throw SqlState.unsupported("dataDefinitionIgnoredInTransactions");
  }

  public boolean deletesAreDetected(int type) throws SQLException {
    throw SqlState.unsupported("deletesAreDetected");
  }

  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
    throw SqlState.unsupported("doesMaxRowSizeIncludeBlobs");
  }

  public boolean generatedKeyAlwaysReturned() throws SQLException {
    throw SqlState.unsupported("generatedKeyAlwaysReturned");
  }

  public String getCatalogSeparator() throws SQLException {
    throw SqlState.unsupported("getCatalogSeparator");
  }

  public String getCatalogTerm() throws SQLException {
    throw SqlState.unsupported("getCatalogTerm");
  }

  public ResultSet getClientInfoProperties() throws SQLException {
    throw SqlState.unsupported("getClientInfoProperties");
  }

  /** The version of the store's file format, as the server gave it on opening. */
  public int getDatabaseMajorVersion() {
    // No request is made. The value comes from what the connection's stream kept from the server
    // when the connection opened, so it costs no round trip.
    return connection.stream.getStoreVersion();
  }

  public int getDatabaseMinorVersion() throws SQLException {
    // Only the major version is served. A caller that reads both gets this exception after the
    // major version has already succeeded.
    throw SqlState.unsupported("getDatabaseMinorVersion");
  }

  public String getDatabaseProductName() throws SQLException {
    throw SqlState.unsupported("getDatabaseProductName");
  }

  public int getDefaultTransactionIsolation() throws SQLException {
    // Not served, although the connection itself may report an isolation level. Code that sets up
    // transactions from metadata must not rely on this method.
    throw SqlState.unsupported("getDefaultTransactionIsolation");
  }

  /** As DataStoreDriver's. */
  public int getDriverMajorVersion() {
    // A constant that is not asked of the server. Together with getDriverMinorVersion it gives
    // version 1.0.
    return 1;
  }

  public int getDriverMinorVersion() {
    return 0;
  }

  public String getDriverName() throws SQLException {
    // The driver's name and version string are not served, while its two numbers are served as
    // constants above.
    throw SqlState.unsupported("getDriverName");
  }

  public String getDriverVersion() throws SQLException {
    throw SqlState.unsupported("getDriverVersion");
  }

  public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
    throw SqlState.unsupported("getFunctionColumns");
  }

  public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
    throw SqlState.unsupported("getFunctions");
  }

  public String getIdentifierQuoteString() throws SQLException {
    throw SqlState.unsupported("getIdentifierQuoteString");
  }

  public int getJDBCMajorVersion() throws SQLException {
    // The JDBC version numbers are not served, so a caller cannot learn from this object which
    // JDBC level it implements.
    throw SqlState.unsupported("getJDBCMajorVersion");
  }

  public int getJDBCMinorVersion() throws SQLException {
    throw SqlState.unsupported("getJDBCMinorVersion");
  }

  public int getMaxBinaryLiteralLength() throws SQLException {
    throw SqlState.unsupported("getMaxBinaryLiteralLength");
  }

  public int getMaxCatalogNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxCatalogNameLength");
  }

  public int getMaxCharLiteralLength() throws SQLException {
    throw SqlState.unsupported("getMaxCharLiteralLength");
  }

  public int getMaxColumnNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxColumnNameLength");
  }

  public int getMaxColumnsInGroupBy() throws SQLException {
    throw SqlState.unsupported("getMaxColumnsInGroupBy");
  }

  public int getMaxColumnsInIndex() throws SQLException {
    throw SqlState.unsupported("getMaxColumnsInIndex");
  }

  public int getMaxColumnsInOrderBy() throws SQLException {
    throw SqlState.unsupported("getMaxColumnsInOrderBy");
  }

  public int getMaxColumnsInSelect() throws SQLException {
    throw SqlState.unsupported("getMaxColumnsInSelect");
  }

  public int getMaxColumnsInTable() throws SQLException {
    throw SqlState.unsupported("getMaxColumnsInTable");
  }

  public int getMaxConnections() throws SQLException {
    throw SqlState.unsupported("getMaxConnections");
  }

  public int getMaxCursorNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxCursorNameLength");
  }

  public int getMaxIndexLength() throws SQLException {
    throw SqlState.unsupported("getMaxIndexLength");
  }

  public int getMaxProcedureNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxProcedureNameLength");
  }

  public int getMaxSchemaNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxSchemaNameLength");
  }

  public int getMaxStatementLength() throws SQLException {
    throw SqlState.unsupported("getMaxStatementLength");
  }

  public int getMaxStatements() throws SQLException {
    throw SqlState.unsupported("getMaxStatements");
  }

  public int getMaxTableNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxTableNameLength");
  }

  public int getMaxTablesInSelect() throws SQLException {
    throw SqlState.unsupported("getMaxTablesInSelect");
  }

  public int getMaxUserNameLength() throws SQLException {
    throw SqlState.unsupported("getMaxUserNameLength");
  }

  public String getProcedureTerm() throws SQLException {
    throw SqlState.unsupported("getProcedureTerm");
  }

  public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    throw SqlState.unsupported("getPseudoColumns");
  }

  public int getResultSetHoldability() throws SQLException {
    // Holdability is not reported here. supportsResultSetHoldability further down throws as well.
    throw SqlState.unsupported("getResultSetHoldability");
  }

  public RowIdLifetime getRowIdLifetime() throws SQLException {
    throw SqlState.unsupported("getRowIdLifetime");
  }

  public int getSQLStateType() throws SQLException {
    throw SqlState.unsupported("getSQLStateType");
  }

  public String getSchemaTerm() throws SQLException {
    throw SqlState.unsupported("getSchemaTerm");
  }

  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    // The two-argument form is not served, while getSchemas() without arguments sends item 23 and
    // returns an empty result set.
    throw SqlState.unsupported("getSchemas");
  }

  public boolean insertsAreDetected(int type) throws SQLException {
    throw SqlState.unsupported("insertsAreDetected");
  }

  public boolean isCatalogAtStart() throws SQLException {
    throw SqlState.unsupported("isCatalogAtStart");
  }

  public boolean isWrapperFor(Class<?> type) throws SQLException {
    // Throws even for types this object implements, rather than answering true or false. Code that
    // probes for wrappers must catch the SQLException.
    throw SqlState.unsupported("isWrapperFor");
  }

  public boolean locatorsUpdateCopy() throws SQLException {
    throw SqlState.unsupported("locatorsUpdateCopy");
  }

  public boolean nullPlusNonNullIsNull() throws SQLException {
    throw SqlState.unsupported("nullPlusNonNullIsNull");
  }

  public boolean nullsAreSortedAtEnd() throws SQLException {
    throw SqlState.unsupported("nullsAreSortedAtEnd");
  }

  public boolean nullsAreSortedAtStart() throws SQLException {
    throw SqlState.unsupported("nullsAreSortedAtStart");
  }

  public boolean nullsAreSortedHigh() throws SQLException {
    throw SqlState.unsupported("nullsAreSortedHigh");
  }

  public boolean nullsAreSortedLow() throws SQLException {
    throw SqlState.unsupported("nullsAreSortedLow");
  }

  public boolean othersDeletesAreVisible(int type) throws SQLException {
    throw SqlState.unsupported("othersDeletesAreVisible");
  }

  public boolean othersInsertsAreVisible(int type) throws SQLException {
    throw SqlState.unsupported("othersInsertsAreVisible");
  }

  public boolean othersUpdatesAreVisible(int type) throws SQLException {
    throw SqlState.unsupported("othersUpdatesAreVisible");
  }

  public boolean ownDeletesAreVisible(int type) throws SQLException {
    throw SqlState.unsupported("ownDeletesAreVisible");
  }

  public boolean ownInsertsAreVisible(int type) throws SQLException {
    throw SqlState.unsupported("ownInsertsAreVisible");
  }

  public boolean ownUpdatesAreVisible(int type) throws SQLException {
    throw SqlState.unsupported("ownUpdatesAreVisible");
  }

  public boolean storesLowerCaseIdentifiers() throws SQLException {
    throw SqlState.unsupported("storesLowerCaseIdentifiers");
  }

  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
    throw SqlState.unsupported("storesLowerCaseQuotedIdentifiers");
  }

  public boolean storesMixedCaseIdentifiers() throws SQLException {
    throw SqlState.unsupported("storesMixedCaseIdentifiers");
  }

  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
    throw SqlState.unsupported("storesMixedCaseQuotedIdentifiers");
  }

  public boolean storesUpperCaseIdentifiers() throws SQLException {
    throw SqlState.unsupported("storesUpperCaseIdentifiers");
  }

  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
    throw SqlState.unsupported("storesUpperCaseQuotedIdentifiers");
  }

  public boolean supportsANSI92EntryLevelSQL() throws SQLException {
    throw SqlState.unsupported("supportsANSI92EntryLevelSQL");
  }

  public boolean supportsANSI92FullSQL() throws SQLException {
    throw SqlState.unsupported("supportsANSI92FullSQL");
  }

  public boolean supportsANSI92IntermediateSQL() throws SQLException {
    throw SqlState.unsupported("supportsANSI92IntermediateSQL");
  }

  public boolean supportsAlterTableWithAddColumn() throws SQLException {
    throw SqlState.unsupported("supportsAlterTableWithAddColumn");
  }

  public boolean supportsAlterTableWithDropColumn() throws SQLException {
    throw SqlState.unsupported("supportsAlterTableWithDropColumn");
  }

  public boolean supportsBatchUpdates() throws SQLException {
    // Whether the connection batches is not reported here, whatever the statements actually do.
    throw SqlState.unsupported("supportsBatchUpdates");
  }

  public boolean supportsCatalogsInDataManipulation() throws SQLException {
    throw SqlState.unsupported("supportsCatalogsInDataManipulation");
  }

  public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
    throw SqlState.unsupported("supportsCatalogsInIndexDefinitions");
  }

  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
    throw SqlState.unsupported("supportsCatalogsInPrivilegeDefinitions");
  }

  public boolean supportsCatalogsInProcedureCalls() throws SQLException {
    throw SqlState.unsupported("supportsCatalogsInProcedureCalls");
  }

  public boolean supportsCatalogsInTableDefinitions() throws SQLException {
    throw SqlState.unsupported("supportsCatalogsInTableDefinitions");
  }

  public boolean supportsColumnAliasing() throws SQLException {
    throw SqlState.unsupported("supportsColumnAliasing");
  }

  public boolean supportsConvert() throws SQLException {
    throw SqlState.unsupported("supportsConvert");
  }

  public boolean supportsConvert(int fromType, int toType) throws SQLException {
    // Both supportsConvert overloads pass the same name, so the exception's message does not tell
    // which one was called. The type arguments are not looked at.
    throw SqlState.unsupported("supportsConvert");
  }

  public boolean supportsCoreSQLGrammar() throws SQLException {
    throw SqlState.unsupported("supportsCoreSQLGrammar");
  }

  public boolean supportsCorrelatedSubqueries() throws SQLException {
    throw SqlState.unsupported("supportsCorrelatedSubqueries");
  }

  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
    throw SqlState.unsupported("supportsDataDefinitionAndDataManipulationTransactions");
  }

  public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
    throw SqlState.unsupported("supportsDataManipulationTransactionsOnly");
  }

  public boolean supportsDifferentTableCorrelationNames() throws SQLException {
    throw SqlState.unsupported("supportsDifferentTableCorrelationNames");
  }

  public boolean supportsExpressionsInOrderBy() throws SQLException {
    throw SqlState.unsupported("supportsExpressionsInOrderBy");
  }

  public boolean supportsExtendedSQLGrammar() throws SQLException {
    throw SqlState.unsupported("supportsExtendedSQLGrammar");
  }

  public boolean supportsFullOuterJoins() throws SQLException {
    throw SqlState.unsupported("supportsFullOuterJoins");
  }

  public boolean supportsGetGeneratedKeys() throws SQLException {
    throw SqlState.unsupported("supportsGetGeneratedKeys");
  }

  public boolean supportsGroupBy() throws SQLException {
    throw SqlState.unsupported("supportsGroupBy");
  }

  public boolean supportsGroupByBeyondSelect() throws SQLException {
    throw SqlState.unsupported("supportsGroupByBeyondSelect");
  }

  public boolean supportsGroupByUnrelated() throws SQLException {
    throw SqlState.unsupported("supportsGroupByUnrelated");
  }

  public boolean supportsIntegrityEnhancementFacility() throws SQLException {
    throw SqlState.unsupported("supportsIntegrityEnhancementFacility");
  }

  public boolean supportsLikeEscapeClause() throws SQLException {
    throw SqlState.unsupported("supportsLikeEscapeClause");
  }

  public boolean supportsLimitedOuterJoins() throws SQLException {
    throw SqlState.unsupported("supportsLimitedOuterJoins");
  }

  public boolean supportsMinimumSQLGrammar() throws SQLException {
    throw SqlState.unsupported("supportsMinimumSQLGrammar");
  }

  public boolean supportsMixedCaseIdentifiers() throws SQLException {
    throw SqlState.unsupported("supportsMixedCaseIdentifiers");
  }

  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
    throw SqlState.unsupported("supportsMixedCaseQuotedIdentifiers");
  }

  public boolean supportsMultipleOpenResults() throws SQLException {
    throw SqlState.unsupported("supportsMultipleOpenResults");
  }

  public boolean supportsMultipleResultSets() throws SQLException {
    throw SqlState.unsupported("supportsMultipleResultSets");
  }

  public boolean supportsMultipleTransactions() throws SQLException {
    throw SqlState.unsupported("supportsMultipleTransactions");
  }

  public boolean supportsNamedParameters() throws SQLException {
    throw SqlState.unsupported("supportsNamedParameters");
  }

  public boolean supportsNonNullableColumns() throws SQLException {
    throw SqlState.unsupported("supportsNonNullableColumns");
  }

  public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
    throw SqlState.unsupported("supportsOpenCursorsAcrossCommit");
  }

  public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
    throw SqlState.unsupported("supportsOpenCursorsAcrossRollback");
  }

  public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
    throw SqlState.unsupported("supportsOpenStatementsAcrossCommit");
  }

  public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
    throw SqlState.unsupported("supportsOpenStatementsAcrossRollback");
  }

  public boolean supportsOrderByUnrelated() throws SQLException {
    throw SqlState.unsupported("supportsOrderByUnrelated");
  }

  public boolean supportsOuterJoins() throws SQLException {
    throw SqlState.unsupported("supportsOuterJoins");
  }

  public boolean supportsPositionedDelete() throws SQLException {
    throw SqlState.unsupported("supportsPositionedDelete");
  }

  public boolean supportsPositionedUpdate() throws SQLException {
    throw SqlState.unsupported("supportsPositionedUpdate");
  }

  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
    // None of the supportsResultSet checks reads its arguments; each throws for every type,
    // concurrency or holdability value.
    throw SqlState.unsupported("supportsResultSetConcurrency");
  }

  public boolean supportsResultSetHoldability(int holdability) throws SQLException {
    throw SqlState.unsupported("supportsResultSetHoldability");
  }

  public boolean supportsResultSetType(int type) throws SQLException {
    throw SqlState.unsupported("supportsResultSetType");
  }

  public boolean supportsSavepoints() throws SQLException {
    throw SqlState.unsupported("supportsSavepoints");
  }

  public boolean supportsSchemasInDataManipulation() throws SQLException {
    throw SqlState.unsupported("supportsSchemasInDataManipulation");
  }

  public boolean supportsSchemasInIndexDefinitions() throws SQLException {
    throw SqlState.unsupported("supportsSchemasInIndexDefinitions");
  }

  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
    throw SqlState.unsupported("supportsSchemasInPrivilegeDefinitions");
  }

  public boolean supportsSchemasInProcedureCalls() throws SQLException {
    throw SqlState.unsupported("supportsSchemasInProcedureCalls");
  }

  public boolean supportsSchemasInTableDefinitions() throws SQLException {
    throw SqlState.unsupported("supportsSchemasInTableDefinitions");
  }

  public boolean supportsSelectForUpdate() throws SQLException {
    throw SqlState.unsupported("supportsSelectForUpdate");
  }

  public boolean supportsStatementPooling() throws SQLException {
    throw SqlState.unsupported("supportsStatementPooling");
  }

  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
    throw SqlState.unsupported("supportsStoredFunctionsUsingCallSyntax");
  }

  public boolean supportsStoredProcedures() throws SQLException {
    throw SqlState.unsupported("supportsStoredProcedures");
  }

  public boolean supportsSubqueriesInComparisons() throws SQLException {
    throw SqlState.unsupported("supportsSubqueriesInComparisons");
  }

  public boolean supportsSubqueriesInExists() throws SQLException {
    throw SqlState.unsupported("supportsSubqueriesInExists");
  }

  public boolean supportsSubqueriesInIns() throws SQLException {
    throw SqlState.unsupported("supportsSubqueriesInIns");
  }

  public boolean supportsSubqueriesInQuantifieds() throws SQLException {
    throw SqlState.unsupported("supportsSubqueriesInQuantifieds");
  }

  public boolean supportsTableCorrelationNames() throws SQLException {
    throw SqlState.unsupported("supportsTableCorrelationNames");
  }

  public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
    throw SqlState.unsupported("supportsTransactionIsolationLevel");
  }

  public boolean supportsTransactions() throws SQLException {
    // Not served either, so a caller that checks transaction support before using the connection
    // has to handle the exception.
    throw SqlState.unsupported("supportsTransactions");
  }

  public boolean supportsUnion() throws SQLException {
    throw SqlState.unsupported("supportsUnion");
  }

  public boolean supportsUnionAll() throws SQLException {
    throw SqlState.unsupported("supportsUnionAll");
  }

  public <T> T unwrap(Class<T> type) throws SQLException {
    // Throws for every requested type, including this class and DatabaseMetaData, so the metadata
    // object can only be used as it is.
    throw SqlState.unsupported("unwrap");
  }

  public boolean updatesAreDetected(int type) throws SQLException {
    throw SqlState.unsupported("updatesAreDetected");
  }

  public boolean usesLocalFilePerTable() throws SQLException {
    throw SqlState.unsupported("usesLocalFilePerTable");
  }

  public boolean usesLocalFiles() throws SQLException {
    // The last unserved method. Like the rest, it throws before doing anything else.
    throw SqlState.unsupported("usesLocalFiles");
  }
}
