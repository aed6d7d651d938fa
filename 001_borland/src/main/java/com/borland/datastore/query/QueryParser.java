/*
 * Recursive-descent parser that turns a query string into an Ast tree, reading tokens from a
 * TypeTable lexer and building every node through an AstBuilder. parse starts the lexer and hands
 * a leading token 55 to parseSelect, which drives the clause methods. Expressions descend parseOr,
 * parseAnd, parseNot, parseComparison, parseAdditive, parseMultiplicative, parseUnary and
 * parsePrimary, so each lower level binds tighter. Aggregate calls and parameter markers are
 * gathered into the aggregates and parameters lists as they are met and handed to the builder with
 * each statement node; reset clears both fields. Every method expects the lexer to sit on its
 * first token and leaves it on the first token it did not use.
 */
package com.borland.datastore.query;

import java.io.ByteArrayInputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;

/**
 * Holds one lexer and the per-statement lists, so one instance parses one statement at a time.
 */
class QueryParser {
    /**
     * Receives every node the parser produces; the only node made here directly is the
     * ColumnTypeNode for a CONVERT target type.
     */
    AstBuilder builder;
    /**
     * Aggregate nodes of the select being parsed; null until the first one is added, and
     * parseSelect saves and restores it around nested selects.
     */
    ArrayUtil aggregates;
    /**
     * Parameter nodes in the order they appear in the text; null until the first marker, and not
     * saved per nested select, so sub-selects add to the same list.
     */
    ArrayUtil parameters;
    /**
     * Current-token state: parse methods read tokenType, tokenPos and the value fields, then call
     * next to move on.
     */
    TypeTable lexer;

    /**
     * Turns both token codes into names with TypeTable.tokenName so the error carries readable
     * token names rather than codes.
     */
    private final void reportMismatch(int offset, int expected, int actual) {
        QueryError.mismatch(offset, TypeTable.tokenName(expected), TypeTable.tokenName(actual));
    }

    /**
     * Consumes an integer literal token; otherwise reports a mismatch
     * @return the value of the token as an int
     */
    final int consumeInteger() {
        // Types 3, 4 and 5 all keep their value in longValue, and the int cast keeps only the low
        // 32 bits, so 4294967297 gives 1. Any other type goes through expect(5), which reports a
        // mismatch because the token is not 5, and the method then returns 0 without advancing.
        switch (lexer.tokenType) {
            case 3:
            case 4:
            case 5: {
                int value = (int)lexer.longValue;
                lexer.next();
                return value;
            }
            default:
                expect(5);
        }
        return 0;
    }

    /**
     * Consumes the token only when it matches; on a mismatch the lexer is not advanced, so the
     * offending token stays current for the caller.
     */
    final void expect(int type) {
        if (lexer.tokenType == type)
            lexer.next();
        else {
            // When the current token's position shifted right by 10 bits is greater than the
            // previous token's, the previous position is reported instead, e.g. tokenPos 3072 (3
            // after the shift) and lastPos 1500 (1) report 1500, while tokenPos 1600 and lastPos
            // 1500 (both 1) report 1600.
            int pos = lexer.tokenPos >>> 10 > lexer.lastPos >>> 10
                    ? lexer.lastPos : lexer.tokenPos;

            reportMismatch(pos, type, lexer.tokenType);
        }
    }

    /**
     * Reads the current token without consuming it: an identifier gives its text, a fixed set of
     * other token types give uppercase names, and anything else gives null.
     */
    final String functionName() {
        switch (lexer.tokenType) {
            case 1:
                return lexer.identifier.toString();
            case 60:
                return "SUBSTRING";
            case 114:
                return "YEAR";
            case 115:
                return "MONTH";
            case 116:
                return "DAY";
            case 117:
                return "HOUR";
            case 118:
                return "MINUTE";
            case 119:
                return "SECOND";
        }
        return null;
    }

    /**
     * Silent form of expect: returns whether the token matched and was consumed, with no error
     * when it did not.
     */
    final boolean accept(int type) {
        if (lexer.tokenType == type) {
            lexer.next();
            return true;
        }
        return false;
    }

    /**
     * The target goes through parseExpression, so it must be a name or call; the position of token
     * 27 becomes the assignment's offset.
     */
    private final Ast parseAssignment() {
        Ast column = parseExpression();
        int offset = lexer.tokenPos;
        expect(27);
        Ast value = parseNullable();

        return builder.assignment(offset, column, value);
    }

    /**
     * Three outcomes: token 108 is consumed and gives Java null rather than a node, token 52 gives
     * a nullable node around a null literal, and anything else gives a nullable node around an
     * additive expression.
     */
    private final Ast parseNullable() {
        int offset = lexer.tokenPos;

        if (lexer.tokenType == 108) {
            lexer.next();
            return null;
        }
        else if (lexer.tokenType == 52) {
            lexer.next();
            return builder.nullable(offset, builder.nullLiteral(offset));
        }
        else
            return builder.nullable(offset, parseAdditive());
    }

    private final Ast parseValues() {
        // A sub-select here is parsed with nullables false, so it takes no token 102 clause and
        // does not hand the parameters list to the builder as analyzers.
        if (lexer.tokenType == 55)
            return parseSelect(false, false);
        else {
            int offset = lexer.tokenPos;

            expect(109);
            expect(13);

            // At least one value is required; each further value must follow token 11, and token
            // 14 ends the list.
            ArrayUtil values = ArrayUtil.create();
            values.add(parseNullable());

            while (lexer.tokenType == 11) {
                lexer.next();
                values.add(parseNullable());
            }
            expect(14);

            return builder.valueList(offset, values);
        }
    }

    private final Ast parseExpression() {
        // Delegating to parseNameOrCall means assignment targets and insert column lists accept
        // only names and calls, not arithmetic.
        return parseNameOrCall();
    }

    private final Ast parseTableReference() {
        return parseJoinTable(false);
    }

    final Ast parseTableExpr() {
        // The statement token's type is recorded before it is consumed and becomes the node type
        // passed to the builder.
        int type = lexer.tokenType;

        lexer.next();
        expect(56);
        Ast table = parseTableReference();
        Ast where = null;

        if (lexer.tokenType == 57) {
            lexer.next();
            where = parseOr();
        }
        // Hands over whatever parameters were collected, which is only this statement's when reset
        // was called before parsing began.
        return builder.tableExpr(type, table, where, parameters);
    }

    final Ast parseUpdateStatement() {
        // Same shape as parseTableExpr: the statement token's type is kept, the table is read,
        // token 106 is required, then one or more assignments separated by token 11 follow.
        int type = lexer.tokenType;
        lexer.next();

        Ast table = parseTableReference();
        expect(106);

        ArrayUtil updates = ArrayUtil.create();
        updates.add(parseAssignment());

        while (lexer.tokenType == 11) {
            lexer.next();
            updates.add(parseAssignment());
        }

        Ast where = null;

        if (lexer.tokenType == 57) {
            lexer.next();
            where = parseOr();
        }
        // A missing token 57 clause leaves where null.
        return builder.update(type, table, updates, where, parameters);
    }

    final Ast parseInsertStatement() {
        // The statement token's type is kept before token 104 and the target table are read.
        int type = lexer.tokenType;

        lexer.next();
        expect(104);
        Ast into = parseTableReference();

        ArrayUtil columns = null;

        // The column list is optional and only recognized when token 13 follows the table; once
        // opened it needs at least one column and a closing token 14.
        if (lexer.tokenType == 13) {
            lexer.next();
            columns = ArrayUtil.create();
            columns.add(parseExpression());

            while (lexer.tokenType == 11) {
                lexer.next();
                columns.add(parseExpression());
            }
            expect(14);
        }
        Ast values = null;

        // Token 108 followed by token 109 means no values are given, so values stays null; any
        // other token is parsed by parseValues.
        if (lexer.tokenType != 108)
            values = parseValues();
        else {
            lexer.next();
            expect(109);
        }
        return builder.insert(type, into, columns, values, parameters);
    }

    /**
     * Returns a token code naming the join kind, or 125 when no join keyword is present, which
     * ends the loop in parseJoinChain.
     */
    private final int parseJoinType(boolean afterNatural) {
        int type;

        switch (lexer.tokenType) {
            case 135:
            case 142:
                // Right after token 143 these kinds report a mismatch, because the current token
                // is 135 or 142 and not 136.
                if (afterNatural)
                    expect(136);

                type = lexer.tokenType;
                lexer.next();

                break;
            case 137:
            case 138:
            case 139:
                type = lexer.tokenType;
                lexer.next();

                // An optional token 141 after types 137 to 139 is skipped and leaves the returned
                // type unchanged.
                if (lexer.tokenType == 141)
                    lexer.next();

                break;
            case 140:
                type = lexer.tokenType;
                lexer.next();

                break;
            case 143:
                if (afterNatural)
                    expect(136);

                lexer.next();
                // Recursion reads the join kind that follows token 143 and the sign marks it as
                // natural, e.g. tokens 143 then 137 return -137; a second 143 in a row reports a
                // mismatch.
                type = -parseJoinType(true); // natural join type is negative

                break;
            case 136:
                // Token 136 on its own is not consumed here, so the caller's expect(136) takes it,
                // and the join counts as type 140.
                type = 140;
                break;
            default:
                type = 125;
                break;
        }
        return type;
    }

    /**
     * Token 13 opens a nested join table that must be closed by token 14; otherwise the operand is
     * a qualified name, which may take an alias only when from is true.
     */
    private final Ast parseJoinOperand(boolean from) {
        if (lexer.tokenType != 13)
            return parseQualifiedName(from);
        else {
            lexer.next();
            Ast value = parseJoinTable(from);
            expect(14);

            return value;
        }
    }

    private final Ast parseJoinChain(boolean from) {
        // Joins are built left to right, so three operands joined twice give join(join(A, B), C).
        Ast left = parseJoinOperand(from);
        int type;

        while ((type = parseJoinType(false)) != 125) {
            // The join node and any missing-condition error use the position of token 136.
            int offset = lexer.tokenPos;
            expect(136);

            Ast right = parseJoinOperand(from);
            boolean natural = type < 0;
            type = Math.abs(type);

            Ast condition = null;

            // A token 87 condition is rejected for natural joins and for types 142 and 135.
            if (lexer.tokenType == 87) {
                if (natural || type == 142 || type == 135)
                    QueryError.invalidModifier(lexer.tokenPos);

                lexer.next();
                condition = parseOr();
            }
            ArrayUtil columns = null;

            if (lexer.tokenType == 144) {
                // A token 144 column list is rejected for the same kinds and when a token 87
                // condition was already given, and a token 87 after the list is rejected too.
                if (natural || type == 142 || type == 135 || condition != null)
                    QueryError.invalidModifier(lexer.tokenPos);

                lexer.next();
                expect(13);
                columns = parseExpressionList();
                expect(14);

                if (lexer.tokenType == 87)
                    QueryError.invalidModifier(lexer.tokenPos);
            }
            // Every other join kind must carry either a condition or a column list.
            if (!natural && (type != 142) && (type != 135) && (condition == null)
                    && (columns == null))
                QueryError.missingCondition(offset);

            // Type 135 is rewritten to 140 only after the checks above, so the builder never sees
            // 135.
            if (type == 135)
                type = 140;

            left = builder.join(offset, natural, type, left, right, columns, condition);
        }
        return left;
    }

    private final Ast parseJoinTable(boolean from) {
        // Token 146 wraps a join chain that must start with an identifier whose text is OJ and end
        // with token 147.
        if (lexer.tokenType != 146)
            return parseJoinChain(from);
        else {
            lexer.next();

            // functionName gives fixed names other than OJ, or null, for every token but an
            // identifier, so only an identifier reading OJ passes this test.
            if (!"OJ".equals(functionName()))
                QueryError.syntaxError(lexer.tokenPos);

            lexer.next();
            Ast value = parseJoinChain(from);
            expect(147);

            return value;
        }
    }

    final Ast parseGroupList() {
        // The current token is skipped unchecked and its position becomes the offset of the list.
        int offset = lexer.tokenPos;
        lexer.next();

        ArrayUtil elements = ArrayUtil.create();
        // Each element is a full join table, parsed with from false so no aliases are read.
        elements.add(parseJoinTable(false));

        while (lexer.tokenType == 11) {
            lexer.next();
            elements.add(parseJoinTable(false));
        }
        return builder.groupList(offset, elements);
    }

    private final Ast parseQualifiedName(boolean from) {
        int offset = lexer.tokenPos;

        // Up to three parts are allowed; each token 10 shifts the parts one place, so a, b, c
        // separated by token 10 give database a, qualifier b and name c.
        Identifier name = parseIdentifier();
        Identifier qualifier = null;
        Identifier database = null;

        while (lexer.tokenType == 10) {
            // A fourth part is reported at the token 10 that would introduce it.
            if (database != null)
                QueryError.tooManyParts(lexer.tokenPos);

            lexer.next();
            database = qualifier;
            qualifier = name;
            // The offset follows the last part, so the node points at the name itself.
            offset = lexer.tokenPos;
            name = parseIdentifier();
        }

        Identifier alias = null;

        // An alias needs from to be true and is either a bare identifier or token 59 followed by
        // one.
        if (from && ((lexer.tokenType == 1) || (lexer.tokenType == 59))) {
            if (lexer.tokenType == 59)
                lexer.next();

            alias = parseIdentifier();
        }
        return builder.qualifiedName(offset, name, qualifier, database, alias);
    }

    private final Ast parseFunctionCall(int offset, Identifier name, Identifier qualifier,
            Identifier database, Identifier pendingFunction) {
        // Consumes the token that opened the argument list, which the caller has already seen.
        lexer.next();

        ArrayUtil arguments = ArrayUtil.create();

        // A token 14 right away gives an empty argument list; otherwise arguments are additive
        // expressions, so boolean forms need their own parentheses, which parsePrimary sends back
        // to parseOr.
        if (lexer.tokenType != 14) {
            arguments.add(parseAdditive());

            while (lexer.tokenType == 11) {
                lexer.next();
                arguments.add(parseAdditive());
            }
        }
        expect(14);

        return builder.functionCall(offset, name, qualifier, database, pendingFunction, arguments);
    }

    private final Ast parseNameOrCall() {
        int offset = lexer.tokenPos;
        Identifier name = null;
        Identifier qualifier = null;
        Identifier database = null;
        // The most recent part is held in pendingFunction, and each token 10 shifts the earlier
        // parts down toward database.
        Identifier pendingFunction = parseIdentifier();

        while (lexer.tokenType == 10) {
            lexer.next();

            // Unlike parseQualifiedName, this check runs after token 10 is consumed, so the error
            // points at the token after it.
            if (database != null)
                QueryError.tooManyParts(lexer.tokenPos);

            database = qualifier;
            qualifier = name;
            name = pendingFunction;
            offset = lexer.tokenPos;

            // Token 32 after token 10 ends the chain at once, with the identifier that TypeTable
            // gives for 32 as the last part.
            if (lexer.tokenType == 32) {
                pendingFunction = TypeTable.identifierFor(32);
                lexer.next();

                break;
            }
            else
                pendingFunction = parseIdentifier();
        }

        // The same parts become either a function call or a column reference, depending on the
        // token that follows.
        if ((lexer.tokenType == 13) && (lexer.pendingFunction != null))
            return parseFunctionCall(offset, pendingFunction, name, qualifier, database);
        else
            return builder.columnRef(offset, pendingFunction, name, qualifier, database);
    }

    /**
     * Returns the lexer's current Identifier object itself; on any other token a mismatch is
     * reported and null is returned, so callers can receive a null name.
     */
    final Identifier parseIdentifier() {
        if (lexer.tokenType == 1) {
            Identifier name = lexer.identifier;
            lexer.next();

            return name;
        }
        else {
            expect(1);
            return null;
        }
    }

    /**
     * The list is created on first use so a select with no aggregates passes null to the builder.
     */
    private final void addAggregate(Ast expr) {
        if (aggregates == null)
            aggregates = ArrayUtil.create();

        aggregates.add(expr);
    }

    /**
     * Created lazily like aggregates, so a statement with no markers passes null.
     */
    private final void addParameter(Ast expr) {
        if (parameters == null)
            parameters = ArrayUtil.create();

        parameters.add(expr);
    }

    /**
     * Reports the current token as unexpected, naming token type 122, and returns null without
     * consuming the token.
     */
    Ast unsupportedExpr() {
        QueryError.unexpectedToken(lexer.tokenPos, TypeTable.tokenName(122));
        return null;
    }

    /**
     * The aggregate's token type becomes its node type, and the opening token 13 is required after
     * it.
     */
    private final Ast parseAggregateFunction(int type) {
        int offset = lexer.tokenPos;
        lexer.next();
        expect(13);

        Ast output = null;
        boolean distinct = false;

        // Only type 99 accepts token 32 as its whole argument, which leaves output null; e.g.
        // tokens 99, 13, 32, 14 give an aggregate with null output and distinct false.
        if ((type == 99) && (lexer.tokenType == 32))
            lexer.next();
        else {
            // Token 79 is consumed with no effect, and token 80 sets distinct before the operand
            // is parsed.
            if (lexer.tokenType == 79)
                lexer.next();
            else if (lexer.tokenType == 80) {
                lexer.next();
                distinct = true;
            }
            output = parseAdditive();
        }
        expect(14);

        return builder.aggregate(offset, type, distinct, output);
    }

    /**
     * Adjacent string tokens are joined into one literal, e.g. 'ab' followed by 'cd' gives "abcd".
     * The only caller enters on a type 2 token, so value is set at least once.
     */
    private final Ast parseStringLiteral() {
        int offset = lexer.tokenPos;
        String value = null;

        while (lexer.tokenType == 2) {
            value = (value == null) ? lexer.stringValue : (value + lexer.stringValue);
            lexer.next();
        }

        return builder.createLiteral(offset, value);
    }

    final Ast parseLiteral() {
        int offset = lexer.tokenPos;
        Ast expr;

        // Each literal token gives one literal node; the value fields are read before next,
        // because next replaces them.
        switch (lexer.tokenType) {
            case 123:
            case 124:
                // The blob bytes are wrapped in a stream for the builder; both types 123 and 124
                // give the same kind of node.
                expr = builder.blobLiteral(offset, new ByteArrayInputStream(lexer.blobBytes));
                lexer.next();

                break;
            case 47:
                lexer.next();
                expect(2);
                // Date.valueOf throws IllegalArgumentException when the text is not in yyyy-mm-dd
                // form; Time.valueOf and Timestamp.valueOf below have the same rule for their own
                // formats.
                expr = builder.dateLiteral(offset, Date.valueOf(lexer.stringValue));

                break;
            case 9:
                expr = builder.decimalLiteral(offset, lexer.decimalValue);
                lexer.next();

                break;
            case 8:
                expr = builder.doubleLiteral(offset, lexer.doubleValue);
                lexer.next();

                break;
            case 7:
                // Type 7 keeps its value in doubleValue and is narrowed to float, so precision
                // beyond float, as in 0.1, is lost.
                expr = builder.floatLiteral(offset, (float)lexer.doubleValue);
                lexer.next();

                break;
            case 3:
            case 4:
            case 5:
                // Types 3 to 5 become int literals by the same 32-bit cast as consumeInteger,
                // while type 6 keeps the full long.
                expr = builder.intLiteral(offset, (int)lexer.longValue);
                lexer.next();

                break;
            case 6:
                expr = builder.longLiteral(offset, lexer.longValue);
                lexer.next();

                break;
            case 2:
                expr = parseStringLiteral();
                break;
            case 48:
                lexer.next();
                expect(2);
                expr = builder.timeLiteral(offset, Time.valueOf(lexer.stringValue));

                break;
            case 49:
                lexer.next();
                expect(2);
                expr = builder.timestampLiteral(offset, Timestamp.valueOf(lexer.stringValue));

                break;
            case 71:
                // Types 71 to 73 build date, time and timestamp literals with a null value, the
                // same nodes the CURDATE, CURTIME and NOW forms produce.
                expr = builder.dateLiteral(offset, null);
                lexer.next();

                break;
            case 72:
                expr = builder.timeLiteral(offset, null);
                lexer.next();

                break;
            case 73:
                expr = builder.timestampLiteral(offset, null);
                lexer.next();

                break;
            case 53:
                expr = builder.boolLiteral(offset, true);
                lexer.next();

                break;
            case 54:
                expr = builder.boolLiteral(offset, false);
                lexer.next();

                break;
            default:
                // An unknown token is reported and not consumed, and null is returned as the
                // expression.
                QueryError.unexpectedToken(offset, TypeTable.tokenName(lexer.tokenType));
                expr = null;
                break;
        }
        return expr;
    }

    private final Ast parsePrimary() {
        Ast value = null;
        int offset = lexer.tokenPos;

        switch (lexer.tokenType) {
            // Needs token 13, a pattern, token 62, a source and token 14; the start argument stays
            // null, and only the LOCATE form supplies one.
            case 35: {
                lexer.next();
                expect(13);

                Ast pattern = parseAdditive();
                expect(62);

                Ast source = parseAdditive();
                expect(14);
                value = builder.position(offset, pattern, source, null);

                break;
            }
            case 60: {
                lexer.next();
                expect(13);

                // The source is followed by token 56 and a start; a length is read only when token
                // 61 follows, so length may be null.
                Ast source = parseAdditive();
                expect(56);

                Ast start = parseAdditive();
                Ast length = null;

                if (lexer.tokenType == 61) {
                    lexer.next();
                    length = parseAdditive();
                }
                expect(14);
                value = builder.substring(offset, source, start, length);

                break;
            }
            case 63: {
                lexer.next();

                // Both ends are trimmed by default: token 64 clears trailing, token 65 clears
                // leading and token 66 keeps both, e.g. token 64 trims the leading end only.
                boolean leading = true;
                boolean trailing = true;

                expect(13);

                if ((64 <= lexer.tokenType) && (lexer.tokenType <= 66)) {
                    if (lexer.tokenType == 64)
                        trailing = false;
                    else if (lexer.tokenType == 65)
                        leading = false;

                    lexer.next();
                }
                Ast from = null;

                // When token 56 follows the first operand, that operand becomes from and the
                // second becomes the value, so operands x and y around token 56 give from x and
                // value y.
                value = parseAdditive();
                if (lexer.tokenType == 56) {
                    expect(56);
                    from = value;
                    value = parseAdditive();
                }
                expect(14);
                value = builder.trim(offset, value, from, leading, trailing);

                break;
            }
            case 67:
                lexer.next();
                expect(13);
                value = builder.upper(offset, parseAdditive());
                expect(14);

                break;
            case 68:
                lexer.next();
                expect(13);
                value = builder.lower(offset, parseAdditive());
                expect(14);

                break;
            // Types 69 and 70 build the same length node, while 151 builds length2.
            case 69:
            case 70:
                lexer.next();
                expect(13);
                value = builder.length(offset, parseAdditive());
                expect(14);

                break;
            case 151:
                lexer.next();
                expect(13);
                value = builder.length2(offset, parseAdditive());
                expect(14);

                break;
            case 152:
                lexer.next();
                expect(13);
                value = builder.abs(offset, parseAdditive());
                expect(14);

                break;
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
                // The node is built first and then added to the current select's aggregates list.
                value = parseAggregateFunction(lexer.tokenType);
                addAggregate(value);

                break;
            case 122:
                value = unsupportedExpr();
                break;
            case 146:
                lexer.next();
                value = parseTypedLiteral(offset);
                expect(147);

                break;
            // A type 18 marker has no name and a type 21 marker takes the identifier after it;
            // both are added to parameters, so the list follows the text order.
            case 18:
                lexer.next();
                value = builder.parameter(offset, null);
                addParameter(value);

                break;
            case 21:
                lexer.next();
                value = builder.parameter(offset, parseIdentifier());
                addParameter(value);

                break;
            case 1:
                value = parseNameOrCall();
                break;
            // A parenthesized expression goes back to parseOr, so full boolean expressions are
            // allowed inside it.
            case 13:
                lexer.next();
                value = parseOr();
                expect(14);

                break;
            case 113: {
                lexer.next();
                expect(13);

                // The field must be one of types 114 to 121; any other type is reported, and the
                // token is still taken as the field and consumed.
                switch (lexer.tokenType) {
                    case 114:
                    case 115:
                    case 116:
                    case 117:
                    case 118:
                    case 119:
                    case 120:
                    case 121:
                        break;
                    default:
                        QueryError.invalidDatetimeField(lexer.tokenPos);
                        break;
                }
                int field = lexer.tokenType;

                lexer.next();
                expect(56);
                // Token 56 must separate the field from the source expression.
                value = builder.extract(offset, field, parseAdditive());
                expect(14);

                break;
            }
            default:
                value = parseLiteral();
                break;
        }
        return value;
    }

    private final Ast parseTypedLiteral(int offset) {
        // Reached after parsePrimary consumed token 146; the identifier's code picks one of four
        // forms, and parsePrimary then requires token 147.
        if (lexer.tokenType != 1)
            QueryError.syntaxError(lexer.tokenPos);

        Identifier name = lexer.identifier;

        // Keywords are matched by their code field rather than by text.
        if (name.code == Identifier.FN_KW.code) {
            lexer.next();
            return parseBuiltinFunction(offset);
        }
        else if (name.code == Identifier.D_KW.code) {
            lexer.next();
            expect(2);
            return builder.dateLiteral(offset, Date.valueOf(lexer.stringValue));
        }
        else if (name.code == Identifier.T_KW.code) {
            lexer.next();
            expect(2);
            return builder.timeLiteral(offset, Time.valueOf(lexer.stringValue));
        }
        else if (name.code == Identifier.TS_KW.code) {
            lexer.next();
            expect(2);
            return builder.timestampLiteral(offset, Timestamp.valueOf(lexer.stringValue));
        }
        else
            QueryError.syntaxError(lexer.tokenPos);

        return null;
    }

    /**
     * Reads one function token, consumes it and requires token 13; every branch parses only its
     * arguments, and the one expect(14) at the end closes the call.
     */
    private final Ast parseBuiltinFunction(int offset) {
        Ast value;
        int type = lexer.tokenType;
        int pos = lexer.tokenPos;
        // Only identifier tokens carry a meaningful identifier, so ident is null for the keyword
        // tokens handled by the other cases.
        Identifier ident = (type == 1) ? lexer.identifier : null;

        lexer.next();
        expect(13);

        switch (type) {
            case 1:
                if (ident.code == Identifier.OCTET_LENGTH_KW.code)
                    value = builder.length2(offset, parseAdditive());
                else if (ident.code == Identifier.UCASE_KW.code)
                    value = builder.upper(offset, parseAdditive());
                else if (ident.code == Identifier.LCASE_KW.code)
                    value = builder.lower(offset, parseAdditive());
                else if (ident.code == Identifier.LENGTH_KW.code)
                    value = builder.length(offset, parseAdditive());
                else if (ident.code == Identifier.LTRIM_KW.code)
                    value = builder.trim(offset, parseAdditive(), null, true, false);
                else if (ident.code == Identifier.RTRIM_KW.code)
                    value = builder.trim(offset, parseAdditive(), null, false, true);
                else if (ident.code == Identifier.LOCATE_KW.code) {
                    // LOCATE requires a pattern and a source separated by token 11; a third
                    // argument after another token 11 becomes the start, else start is null.
                    Ast pattern = parseAdditive();
                    expect(11);
                    Ast source = parseAdditive();

                    Ast start;
                    if (lexer.tokenType != 11)
                        start = null;
                    else {
                        lexer.next();
                        start = parseAdditive();
                    }

                    value = builder.position(offset, pattern, source, start);
                }
                else if (ident.code == Identifier.MOD_KW.code) {
                    Ast source = parseAdditive();
                    expect(11);

                    Ast modulo = parseAdditive();
                    value = builder.mod(offset, source, modulo);
                }
                else if (ident.code == Identifier.CURDATE_KW.code)
                    value = builder.dateLiteral(offset, null);
                else if (ident.code == Identifier.CURTIME_KW.code)
                    value = builder.timeLiteral(offset, null);
                else if (ident.code == Identifier.NOW_KW.code)
                    value = builder.timestampLiteral(offset, null);
                else if (ident.code == Identifier.DAYOFMONTH_KW.code)
                    value = builder.extract(offset, 116, parseAdditive());
                else if (ident.code == Identifier.CONVERT_KW.code) {
                    Ast expr = parseAdditive();
                    expect(11);

                    // The type token is looked up with DataType.typeCodeFor; zero or a negative
                    // result is reported as invalidSize with the current identifier.
                    int dataType = DataType.typeCodeFor(lexer.tokenType, lexer.identifier);

                    if (dataType <= 0)
                        QueryError.invalidSize(lexer.tokenPos, lexer.identifier);

                    // The node takes the position of the type token before it is consumed, with
                    // its remaining size settings at -1.
                    ColumnTypeNode columnType = new ColumnTypeNode(lexer.tokenPos, dataType, null, -1, -1, -1);
                    lexer.next();
                    value = builder.cast(offset, expr, columnType);

                    // This break leaves the outer switch too, so the closing expect(14) still
                    // runs.
                    break;
                }
                else {
                    QueryError.syntaxError(pos);
                    value = null;
                }
                break;
            case 60: {
                // In this form SUBSTRING needs all three arguments, separated by token 11, while
                // the type 60 form in parsePrimary makes the length optional.
                Ast source = parseAdditive();
                expect(11);

                Ast start = parseAdditive();
                expect(11);

                Ast length = parseAdditive();
                value = builder.substring(offset, source, start, length);

                break;
            }
            // These field tokens are used directly as the extract field; 116, the code
            // functionName names DAY, is reached through DAYOFMONTH instead.
            case 114:
            case 115:
            case 117:
            case 118:
            case 119:
                value = builder.extract(offset, type, parseAdditive());
                break;
            case 152:
                value = builder.abs(offset, parseAdditive());
                break;
            default:
                QueryError.syntaxError(pos);
                value = null;
        }
        expect(14);
        return value;
    }

    private final Ast parseUnary() {
        Ast value;

        // Only one sign token is handled and the operand is a primary, so two signs in a row reach
        // parseLiteral for the second sign and are reported as an unexpected token.
        if ((lexer.tokenType == 30) || (lexer.tokenType == 31)) {
            int op = lexer.tokenType;
            int pos = lexer.tokenPos;

            lexer.next();
            value = builder.unary(pos, op, parsePrimary());
        }
        else
            value = parsePrimary();

        return value;
    }

    private final Ast parseMultiplicative() {
        Ast left = parseUnary();
        int type;

        // Left-associative loop: operands a, b, c joined by tokens 32 and then 33 give
        // makeNode(33, makeNode(32, a, b), c).
        while ((lexer.tokenType == 32) ||
               (lexer.tokenType == 33) ||
               (lexer.tokenType == 34)) {
            type = lexer.tokenType;
            int pos = lexer.tokenPos;

            lexer.next();

            // Token 34 is built with builder.mod, the same node the MOD form makes, instead of a
            // generic binary node.
            if (type == 34)
                left = builder.mod(pos, left, parseUnary());
            else
                left = builder.makeNode(pos, type, left, parseUnary());
        }
        return left;
    }

    /**
     * Serves as the general operand parser for function arguments, literal lists and comparisons;
     * tokens 30 and 31 chain left to right over multiplicative terms.
     */
    final Ast parseAdditive() {
        Ast left = parseMultiplicative();
        int type;
        int pos;

        while ((lexer.tokenType == 30) || (lexer.tokenType == 31)) {
            type = lexer.tokenType;
            pos = lexer.tokenPos;

            lexer.next();
            left = builder.makeNode(pos, type, left, parseMultiplicative());
        }
        return left;
    }

    private final Ast parsePredicateSuffix(int pos, Ast left) {
        Ast value;
        int type = lexer.tokenType;

        switch (type) {
            // The list needs at least one item; each further item must follow token 11, and items
            // are full boolean expressions.
            case 62: {
                lexer.next();
                expect(13);

                ArrayUtil arguments = ArrayUtil.create();
                arguments.add(parseOr());

                while (lexer.tokenType != 14) {
                    expect(11);
                    arguments.add(parseOr());
                }
                value = builder.inList(pos, left, null, arguments);
                expect(14);

                break;
            }
            case 91: {
                lexer.next();
                // Bounds are parsed with parseAdditive, not parseAnd, so the token 23 between them
                // is left for this rule instead of being taken as a logical join.
                Ast lower = parseAdditive();
                expect(23);
                Ast upper = parseAdditive();

                value = builder.between(pos, left, lower, upper);

                break;
            }
            case 100: {
                lexer.next();

                Ast pattern = parseAdditive();
                Ast escape = null;
                boolean braces = false;

                // Token 146 opens a wrapped escape clause: once it appears, token 101 and an
                // escape expression are required and token 147 must close it.
                if (lexer.tokenType == 146) {
                    lexer.next();
                    braces = true;
                }

                if (lexer.tokenType == 101) {
                    lexer.next();
                    escape = parseAdditive();
                }
                else if (braces)
                    expect(101); // causes error

                if (braces)
                    expect(147);

                value = builder.like(pos, left, pattern, escape);

                break;
            }
            default:
                expect(91); // causes error
                return null;
        }
        return value;
    }

    private final Ast parseIsSuffix(int pos, Ast left) {
        // Consumes token 81, then an optional token 58 whose position is kept for the not node
        // that wraps the result.
        lexer.next();
        boolean not = false;
        int notPos = lexer.tokenPos;

        if (lexer.tokenType == 58) {
            lexer.next();
            not = true;
        }
        switch (lexer.tokenType) {
            case 52:
                left = builder.isNull(pos, left);
                break;
            case 53:
            case 54:
            case 82:
                // The token code itself is passed as the kind of boolean test.
                left = builder.isBool(pos, left, lexer.tokenType);
                break;
            default:
                expect(52); // causes error
                break;
        }
        // Consumes the token that chose the test, after the node has been built.
        lexer.next();

        if (not)
            left = builder.not(notPos, left);

        return left;
    }

    private final Ast parseExists() {
        int pos1 = lexer.tokenPos;
        lexer.next();

        expect(13);
        // exists is true, so the nested select never takes a token 61 clause, and nullables is
        // false, so it takes no token 102 clause.
        Ast value = parseSelect(false, true);
        expect(14);

        return builder.exists(pos1, value);
    }

    private final Ast parseComparison() {
        // At most one comparison is made per call: after a 24 b, a further 24 is left for the
        // caller, which does not accept it.
        if (lexer.tokenType == 156)
            return parseExists();

        Ast left = parseAdditive();
        int type = lexer.tokenType;
        int pos = lexer.tokenPos;

        switch (type) {
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                lexer.next();
                return builder.makeNode(pos, type, left, parseAdditive());
            case 62:
            case 91:
            case 100:
                return parsePredicateSuffix(pos, left);
            case 81:
                return parseIsSuffix(pos, left);
            // Token 58 after the left operand negates the predicate that follows; the predicate
            // keeps the position of 58 and the not node takes the position of the next token.
            case 58: {
                lexer.next();
                int notPos = lexer.tokenPos;
                return builder.not(notPos, parsePredicateSuffix(pos, left));
            }
            default:
                return left;
        }
    }

    /**
     * Only one prefix token 58 is taken; a second one in a row goes to parseComparison, which has
     * no rule for it.
     */
    private final Ast parseNot() {
        if (lexer.tokenType != 58)
            return parseComparison();
        else {
            int pos = lexer.tokenPos;
            lexer.next();

            return builder.not(pos, parseComparison());
        }
    }

    /**
     * Token 23 binds tighter than token 22 because parseOr calls this for each operand, so a 22 b
     * 23 c gives or(a, and(b, c)).
     */
    private final Ast parseAnd() {
        Ast left = parseNot();
        int pos;

        while (lexer.tokenType == 23) {
            pos = lexer.tokenPos;
            lexer.next();
            left = builder.and(pos, left, parseNot());
        }
        return left;
    }

    private final Ast parseOr() {
        Ast left = parseAnd();
        int pos;

        // Chains left to right, so three operands joined by token 22 give or(or(a, b), c).
        while (lexer.tokenType == 22) {
            pos = lexer.tokenPos;
            lexer.next();
            left = builder.or(pos, left, parseAnd());
        }
        return left;
    }

    private final Ast parseOrderItem() {
        int pos = lexer.tokenPos;
        Ast value = parseOr();
        boolean descending = false;
        int ordinal = 0;

        // When the builder returns an OrdinalNode, its position is kept as the ordinal and the
        // expression is dropped, so each item holds either a value or an ordinal.
        if (value instanceof OrdinalNode) {
            OrdinalNode node = (OrdinalNode)value;
            ordinal = node.getPosition();
            value = null;
        }
        // Token 89 keeps ascending order and token 90 sets descending; with neither, descending
        // stays false.
        if ((lexer.tokenType == 89) || (lexer.tokenType == 90)) {
            if (lexer.tokenType == 90)
                descending = true;

            lexer.next();
        }
        return builder.orderItem(pos, value, ordinal, descending);
    }

    private final Ast parseSelectItem() {
        int pos = lexer.tokenPos;
        Ast value = parseOr();
        Identifier alias = null;

        // An alias is either a bare identifier or token 59 followed by an identifier; without one,
        // alias stays null.
        if (lexer.tokenType == 1)
            alias = parseIdentifier();
        else if (lexer.tokenType == 59) {
            lexer.next();
            alias = parseIdentifier();
        }
        return builder.selectItem(pos, value, alias);
    }

    /**
     * Needs at least one name or call, with each further one after token 11; it feeds both token
     * 92 grouping and join column lists.
     */
    final ArrayUtil parseExpressionList() {
        ArrayUtil exprList = ArrayUtil.create();
        exprList.add(parseNameOrCall());

        while (lexer.tokenType == 11) {
            lexer.next();
            exprList.add(parseNameOrCall());
        }
        return exprList;
    }

    /**
     * nullables is true only for the top-level query and enables the token 102 ordering clause and
     * the handover of parameters; exists disables the trailing token 61 clause.
     */
    final Ast parseSelect(boolean nullables, boolean exists) {
        int pos = lexer.tokenPos;
        boolean distinct = false;
        // Each select collects its own aggregates; the enclosing select's are taken up again after it.
        ArrayUtil outer = aggregates;
        aggregates = null;

        lexer.next();

        // Token 79 is skipped with no effect and token 80 sets distinct.
        if (lexer.tokenType == 79)
            lexer.next();
        else if (lexer.tokenType == 80) {
            distinct = true;
            lexer.next();
        }
        ArrayUtil selects = ArrayUtil.create();

        // Token 32 right after the select keyword leaves selects empty instead of listing items.
        if (lexer.tokenType == 32)
            lexer.next();
        else {
            selects.add(parseSelectItem());

            while (lexer.tokenType == 11) {
                lexer.next();
                selects.add(parseSelectItem());
            }
        }
        expect(56);

        ArrayUtil tables = ArrayUtil.create();
        // Table references here are parsed with from true, so they may carry aliases.
        tables.add(parseJoinTable(true));

        while (lexer.tokenType == 11) {
            lexer.next();
            tables.add(parseJoinTable(true));
        }
        Ast where = null;

        if (lexer.tokenType == 57) {
            lexer.next();
            where = parseOr();
        }
        ArrayUtil groups = null;

        // Grouping needs token 93 after token 92 and takes only names or calls.
        if (lexer.tokenType == 92) {
            lexer.next();
            expect(93);
            groups = parseExpressionList();
        }
        Ast having = null;

        if (lexer.tokenType == 94) {
            lexer.next();
            having = parseOr();
        }
        ArrayUtil orders = null;

        if (nullables && (lexer.tokenType == 102)) {
            lexer.next();
            expect(93);

            orders = ArrayUtil.create();
            orders.add(parseOrderItem());

            while (lexer.tokenType == 11) {
                lexer.next();
                orders.add(parseOrderItem());
            }
        }
        int type = 0;

        // Tokens 61 then 105 set type to 105; otherwise type stays 0.
        if (!exists && (lexer.tokenType == 61)) {
            lexer.next();
            expect(105);
            type = 105;
        }
        // Only the top-level select hands the parameters list to the builder; nested selects pass
        // null, although their markers sit in the same list.
        ArrayUtil analyzers = nullables ? parameters : null;

        Ast select = builder.select(pos, distinct, selects, tables, where, groups, having, orders,
                analyzers, aggregates, exists, type);
        // E.g. an outer select with an aggregate item and a sub-select in its token 57 clause: the
        // outer list waits in outer, the sub-select builds with its own list, and the outer
        // builder call then sees only the outer aggregates.
        aggregates = outer;

        return select;
    }

    final Ast parseQuery() {
        return parseSelect(true, false);
    }

    /**
     * Starts the lexer on the source and clears state left by any earlier statement before reading
     * the first token.
     */
    Ast parse(String source, SqlDialect dialect) {
        lexer.start(source, dialect);
        reset();

        Ast value;

        // Only token 55 may start a statement; any other token reports a mismatch and the result
        // is null.
        switch (lexer.tokenType) {
            case 55:
                value = parseQuery();
                break;
            default:
                value = null;
                expect(55);
        }
        // Trailing tokens of type 12 are skipped; anything except token 126 left after them is
        // reported as unexpected trailing text.
        while (lexer.tokenType == 12)
            lexer.next();

        if (lexer.tokenType != 126)
            QueryError.unexpectedTrailing(lexer.tokenPos);

        // Clearing the fields does not empty the lists; the builder keeps the references it was
        // given, and the next parse starts fresh.
        reset();
        return value;
    }

    /**
     * Asks the lexer whether the name is reserved under its current dialect.
     */
    final boolean isKeyword(String name) {
        return lexer.isKeyword(name);
    }

    /**
     * Only the lexer keeps dialect and locale; the parser methods do not read them.
     */
    final void setDialect(SqlDialect dialect, Locale locale) {
        lexer.setDialect(dialect, locale);
    }

    /**
     * Drops both collected lists by setting the fields to null.
     */
    final void reset() {
        parameters = null;
        aggregates = null;
    }

    /**
     * Each parser creates its own lexer, and aggregates and parameters start null until parsing
     * fills them.
     */
    QueryParser(AstBuilder builder) {
        this.builder = builder;
        lexer = new TypeTable();
    }
}
