/*
 * Parses one SQL statement into a tree through the builder, dispatching on the first token. Every
 * parse method reads the shared lexer, whose tokenType holds the current token. Each records
 * tokenPos before consuming its keyword, then steps with next, expect or accept. parse resets
 * parser state before and after, skips trailing separators, and reports any leftover token other
 * than 126. Key constraints found while reading column definitions are collected in Vectors and
 * handed to the builder along with the column nodes.
 */
package com.borland.datastore.query;

import java.util.Vector;

/**
 * SQL statement parser.
 */
class SqlParser extends QueryParser {

  /**
   * After the keyword, token 159 is required. Then 87 selects sense true and 161 selects false,
   * and either is consumed. Any other token fails through expect(87).
   */
  private final Ast parseTruthTest() {
    final int pos = lexer.tokenPos;
    boolean sense = false;

    lexer.next();
    expect(159);

    if (lexer.tokenType == 87) {
      sense = true;
    } else if (lexer.tokenType == 161) {
      sense = false;
    } else {
      expect(87);
    }
    lexer.next();
    return builder.newTruthTest(pos, sense);
  }

  /**
   * Consumes the keyword and an optional token 160. The node carries only the start position.
   */
  private final Ast parseSimpleTerm() {
    final int pos = lexer.tokenPos;
    lexer.next();
    if (lexer.tokenType == 160) {
      lexer.next();
    }
    return builder.newSimpleTerm(pos);
  }

  /**
   * Same token shape as parseSimpleTerm, but builds a named term.
   */
  private final Ast parseNamedTerm() {
    final int pos = lexer.tokenPos;
    lexer.next();

    if (lexer.tokenType == 160) {
      lexer.next();
    }
    return builder.newNamedTerm(pos);
  }

  /**
   * Parses a parenthesized expression followed by a target column type.
   * @return Ast
   */
  Ast unsupportedExpr() {
    final int pos = lexer.tokenPos;
    lexer.next();
    expect(13);

    // The operand is parsed at additive level, and token 59 must follow it before the target type.
    final Ast expr = parseAdditive();

    expect(59);
    final ColumnTypeNode cast = parseColumnSpec();
    expect(14);

    return builder.cast(pos, expr, cast);
  }

  /**
   * Parses a column type with optional size arguments.
   *
   * @return ColumnTypeNode
   */
  private final ColumnTypeNode parseColumnSpec() {
    final int pos = lexer.tokenPos;
    final int token = lexer.tokenType;
    // typeCodeFor maps the keyword or identifier to a type code. A result of 0 or less is reported
    // as an unknown type at this position.
    final int type = DataType.typeCodeFor(lexer.tokenType, lexer.identifier);
    if (type <= 0) {
      QueryError.unknownType(lexer.tokenPos, lexer.identifier);
    }
    lexer.next();

    // Skip an optional second type word.
    if ((token == 38 || token == 37 ||
         token == 110) && lexer.tokenType == 50) {
      lexer.next();
    }

    if (token == 39 && lexer.tokenType == 51) {
      lexer.next();
    }

    // Parse optional size arguments.
    String literal = null;
    int srcLen = -1;
    int srcScale = -1;
    if (lexer.tokenType == 13) {
      lexer.next();

      if (lexer.tokenType == 2) {
        literal = lexer.stringValue;
        lexer.next();
        if (lexer.tokenType == 11) {
          lexer.next();
          srcLen = consumeInteger();
        }
      } else {
        srcLen = consumeInteger();
        if (lexer.tokenType == 11) {
          lexer.next();
          srcScale = consumeInteger();
        }
      }
      expect(14);
    }

    // Map size arguments per type
    String typeName = null;
    int precision = -1;
    int scale = -1;
    int dataLength = -1;

    // Types 10 and 12 read the sizes as precision and scale, 16 as precision and data length, and
    // 17 as type name and data length; other types drop them. For example, type 10 with sizes 8
    // and 2 gives precision 8 and scale 2.
    switch (type) {
      case 10:
      case 12:
        precision = srcLen;
        scale = srcScale;
        break;

      case 16:
        precision = srcLen;
        dataLength = srcScale;
        break;

      case 17:
        typeName = literal;
        dataLength = srcLen;
        break;

      default:
        // Ignore
        break;
    }
    return new ColumnTypeNode(pos, type, typeName, dataLength, precision, scale);
  }

  /**
   * Parses a column name with an optional order token.
   * @param names NameList identifiers
   * @param flags NameList flags
   */
  private final void parseOrderItem(NameList names, NameList flags) {
    names.addName(parseIdentifier().toString());
    // The flag is true only for token 90; token 89 or no token records false. Either token is
    // consumed, and each call adds exactly one name and one flag, keeping the two lists parallel.
    final boolean ascending
        = lexer.tokenType == 90;
    if (lexer.tokenType == 90 || lexer.tokenType == 89) {
      lexer.next();
    }
    flags.addFlag(ascending);
  }

  /**
   * Parse a literal, negating a numeric one after a leading sign.
   * @return Ast
   */
  private final Ast parseSignedOperand() {
    // A leading token 31 negates the lexer's pending numeric value in place before parseLiteral
    // reads it; for example, 31 followed by long 5 yields -5. A non-numeric token after the sign
    // is reported as unexpected at the sign's position.
    if (lexer.tokenType == 31) {
      final int pos = lexer.tokenPos;
      lexer.next();
      switch (lexer.tokenType) {
        case 3:
        case 4:
        case 5:
        case 6:
          lexer.longValue = -lexer.longValue;
          break;

        case 7:
        case 8:
          lexer.doubleValue = -lexer.doubleValue;
          break;

        case 9:
          lexer.decimalValue = lexer.decimalValue.negate();
          break;

        default:
          QueryError.unexpectedToken(pos, TypeTable.tokenName(31));
          break;
        }
      }
      return parseLiteral();
  }

  // add item, instantiate if needed
  private final void appendItem(Vector v, Object item) {
    if (v == null) {
      v = new Vector();
    }
    v.addElement(item);
  }
  // alloc a column set.
  private final void addColumnSpec(Vector v, Identifier name, boolean primary) {
    final NameList columns = new NameList();
    columns.addName(name.toString());
    v.addElement(DataStoreModel.indexFor(null, primary, !primary, false, columns, null));
  }

  // Adds a key constraint with a column list.
  private final void addSortKey(Identifier name, Vector v, boolean primary) {
    // Consumes the constraint keyword; the primary form then requires token 127 before the column
    // list. The name may be null.
    lexer.next();
    if (primary) {
      expect(127);
    }
    v.addElement(DataStoreModel.indexFor(name, primary, !primary, false, parseColumnNames(), null));
  }

  /**
   * Parses a column definition; key constraints are added to v.
   * @param v Vector index and restriction descriptors
   * @return Ast
   */
  private final Ast parseColumnDef(Vector v) {

    final int pos = lexer.tokenPos;
    final Identifier name = parseIdentifier();
    final ColumnTypeNode typeSpec = parseColumnSpec();

    // Modifiers
    boolean required = false;
    boolean autoIncrement = false;
    Ast defaultExpr = null;

    // Modifiers may come in any order and repeat until an unrecognised token. A later default
    // replaces an earlier one, and each key modifier adds its own descriptor to v.
    while (true) {
      if (lexer.tokenType == 108) {
        lexer.next();
        defaultExpr = parseSignedOperand();
      } else if (lexer.tokenType == 134) {
        lexer.next();
        // Token 127 after 134 is optional here, unlike in addSortKey.
        if (lexer.tokenType == 127) {
          lexer.next();
        }
        addColumnSpec(v, name, true);
      } else if (lexer.tokenType == 85) {
        lexer.next();
        addColumnSpec(v, name, false);
      } else if (lexer.tokenType == 58) {
        lexer.next();
        expect(52);
        required = true;
      } else if (lexer.tokenType == 148) {
        lexer.next();
        autoIncrement = true;
      } else {
        break;
      }
    }
    return builder.newColumnDef(pos, name,
                     typeSpec, defaultExpr, required, autoIncrement);
  }

  private final Ast parseComparison2() {
    final int pos = lexer.tokenPos;
    lexer.next();

    // Token 84 after the keyword starts a table definition; anything else is parsed as an index
    // definition.
    if (lexer.tokenType == 84) {
      lexer.next();
      final Identifier tableName = parseIdentifier();
      expect(13);

      final ArrayUtil cd = ArrayUtil.create();

      Vector indexCols = new Vector();

      // The first item must be a column definition. Later items after token 11 may be key
      // constraints, optionally named with token 129, or further columns, with all constraints
      // collected in indexCols.
      cd.add(parseColumnDef(indexCols));

      while (lexer.tokenType == 11) {
        lexer.next();

        Identifier indexName = null;
        if (lexer.tokenType == 129) {
          lexer.next();
          indexName = parseIdentifier();
        }
        if (lexer.tokenType == 134) {
          addSortKey(indexName, indexCols, true);

        } else if (lexer.tokenType == 85) {
          addSortKey(indexName, indexCols, false);

        } else {
          cd.add(parseColumnDef(indexCols));
        }
      }
      expect(14);

      return builder.newCreateTable(pos, tableName, cd, indexCols);
    }

    boolean unique = false;
    boolean descending = false;
    // Nothing below sets primary, so index definitions always produce non-primary descriptors.
    boolean primary = false;

    // Optional directive modifiers
    if (lexer.tokenType == 85) {
      unique = true;
      lexer.next();
    }
    if (lexer.tokenType == 90) {
      descending  = true;
      lexer.next();
    }

    expect(86);
    final Identifier indexName = parseIdentifier();

    expect(87);
    final Identifier tableName = parseIdentifier();

    final NameList columns = new NameList();
    final NameList orders = new NameList();

    expect(13);
    parseOrderItem(columns, orders);
    while (lexer.tokenType == 11) {
      lexer.next();
      parseOrderItem(columns, orders);
    }
    expect(14);

    return builder.newCreateIndex(pos, tableName,
                     DataStoreModel.indexFor(indexName,
                                                primary, unique, descending, columns, orders));
  }

  /**
   * After the keyword, token 84 and the table name, items separated by token 11 are read by their
   * first token. 88 records either a named index descriptor, which requires token 132, or a column
   * name in names. 128 stores a default as a column node in exprs when followed by 106 and 108, or
   * else needs 88 and 108 and records the name in aliases. 130 adds a key constraint to orderCols
   * or a column definition to fn. An unrecognised first token adds nothing.
   */
  private final Ast parseSelectList() {
    final int pos = lexer.tokenPos;
    lexer.next();

    expect(84);
    final Identifier from = parseIdentifier();

    final Vector orderCols = new Vector();
    final Vector indexCols = new Vector();
    final ArrayUtil fn = ArrayUtil.create();
    final Vector names = new Vector();
    final Vector aliases = new Vector();
    final ArrayUtil exprs = ArrayUtil.create();

    // list items
    while (true) {
      switch (lexer.tokenType) {
      case 88:
      {
        final int itemPos = lexer.tokenPos;
        lexer.next();
        if (lexer.tokenType == 129) {
          lexer.next();
          indexCols.addElement(DataStoreModel.indexFor(parseIdentifier(), true, false, false, null, null));
          expect(132);
        } else {
          accept(131);
          names.addElement(parseIdentifier().toString());
        }
        break;
      }

      case 128:
      {
        final int itemPos = lexer.tokenPos;
        lexer.next();
        accept(131);
        final Identifier alias = parseIdentifier();
        if (lexer.tokenType == 106) {
          lexer.next();
          expect(108);
          exprs.add(builder.newColumnDef(itemPos, alias, null, parseSignedOperand(), false, false));
        } else {
          expect(88);
          expect(108);
          aliases.addElement(alias.toString());
        }
        break;
      }

      case 130:
      {
        lexer.next();
        Identifier alias = null;
        if (lexer.tokenType == 129) {
          lexer.next();
          alias = parseIdentifier();
        }

        if (lexer.tokenType == 134) {
          addSortKey(alias, orderCols, true);
        } else if (lexer.tokenType == 85) {
          addSortKey(alias, orderCols, false);
        } else {
          accept(131);
          fn.add(parseColumnDef(orderCols));
        }
        break;
      }

      default:
        break;
      }

      // Loop while items in the list
      if (lexer.tokenType != 11) {
        break;
      }
      lexer.next();
    }

    return builder.newAlterTable(pos, from, fn, names, aliases, exprs, orderCols, indexCols);
  }

  /**
   * Parenthesized list of column names.
   *
   * @return NameList Field names
   */
  private final NameList parseColumnNames() {
    expect(13);
    final NameList itemName = new NameList();

    // At least one name is always read. Reading continues while the next token has type 1, and a
    // token 11 between names is consumed when present.
    do {
      itemName.addName(parseIdentifier().toString());
      if (lexer.tokenType == 11) {
        lexer.next();
      }
    } while (lexer.tokenType == 1);

    expect(14);
    return itemName;
  }

  private final Ast parseSubject() {
    final int pos = lexer.tokenPos;
    lexer.next();

    // Token 84 builds a table drop. Token 86 builds an index drop, which needs token 87 before the
    // table name. Any other token fails through expect(84).
    switch (lexer.tokenType) {
    case 84:
    {
      lexer.next();
      return builder.newDropTable(pos, parseIdentifier());
    }

    case 86:
    {
      lexer.next();
      final Identifier index = parseIdentifier();
      expect(87);

      final Identifier table = parseIdentifier();
      return builder.newDropIndex(pos, table, index);
    }

    default:
      break;
    }
    expect(84);
    return null;
  }

  Ast parse(String src, SqlDialect dialectArg) {
    lexer.start(src, dialectArg);
    // Resetting here clears state left by an earlier statement; the reset after parsing leaves
    // none behind for the next one.
    reset();

    Ast expr;
    // The statement kind is chosen by the first token. An unlisted token leaves expr null and
    // reports that token 55 was expected.
    switch (lexer.tokenType) {
    case 55:
      expr = parseQuery();
      break;

    case 83:
      expr = parseComparison2();
      break;

    case 88:
      expr = parseSubject();
      break;

    case 103:
      expr = parseInsertStatement();
      break;

    case 105:
      expr = parseUpdateStatement();
      break;

    case 106:
      expr = parseTruthTest();
      break;

    case 107:
      expr = parseGroupList();
      break;

    case 128:
      expr = parseSelectList();
      break;

    case 145:
      expr = parseTableExpr();
      break;

    case 157:
      expr = parseNamedTerm();
      break;

    case 158:
      expr = parseSimpleTerm();
      break;

    default:
      expr = null;
      expect(55);
      break;
    }

    // Skip trailing separators.
    while (lexer.tokenType == 12) {
      lexer.next();
    }

    // Check end of input stream.
    if (lexer.tokenType != 126) {
      QueryError.unexpectedTrailing(lexer.tokenPos);
    }
    reset();

    return expr;
  }

  SqlParser(AstBuilder builder) {
    super(builder);
  }
}
