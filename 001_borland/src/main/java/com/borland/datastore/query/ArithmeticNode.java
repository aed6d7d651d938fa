package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

/**
 * Subclass of BinaryOpNode representing an arithmetic operation.
 */
class ArithmeticNode extends BinaryOpNode {

  /**
   * Set during resolve by the temporal helpers; it makes evaluate use temporal add and subtract.
   */
  private boolean temporal;

  ArithmeticNode(int pos, int opcode, Ast left, Ast right) {
    super(pos, opcode, left, right);
  }

  /**
   * Emits a SQL string corresponding to the arithmetic node.
   * @param writer SqlWriter
   * @param precedence int
   */
  void emitSql(SqlWriter writer, int precedence) {
    // Multiplication and division (32, 33) bind at 9, other operators at 8. For subtraction and
    // division the right side is written one level higher, so a-(b-c) keeps its parentheses while
    // a+(b+c) drops them.
    int i2 = (opcode != 32 && opcode != 33) ? 8 : 9;
    int i3 = ((opcode == 31) || (opcode == 33)) ? i2+1 : i2;

    emitPrefix(writer, precedence, i2);
    left.emitSql(writer, i2);
    writer.writeToken(opcode);
    right.emitSql(writer, i3);
    emitSuffix(writer, precedence, i2);
  }

  /**
   * Evaluates the Expression
   * @param context EvalContext
   */
  void evaluate(EvalContext context) {
    // A null left operand makes the result null without evaluating the right side.
    left.evaluate(context);
    if (context.value.isNull()) {
      return;
    }
    right.evaluate(context.nested());
    // if null, drop the left operand and set the result to null
    if (context.value.isNull()) {
      context.pop(1);
      context.value.setUnassignedNull();
      return;
    }

    // After the right operand is pushed, slot 1 holds the left value and slot 0 the right. Both
    // are read before the pop, and the result goes into the slot left on top.
    Variant operandA = context.slot(1);
    Variant operandB = context.slot(0);
    context.pop(1);

    switch (opcode) {
    case 30:
      if (temporal) {
        VariantArithmetic.addTemporal(position, operandA, operandB, context.value);
      }
      else {
        VariantArithmetic.add2(position, operandA, operandB, context.value);
      }
      break;
    case 31:
      if (temporal) {
        VariantArithmetic.subtractTemporal(position, operandA, operandB, context.value);
      }
      else {
        VariantArithmetic.subtract(position, operandA, operandB, context.value);
      }
      break;
    case 32:
      VariantArithmetic.multiply2(position, operandA, operandB, context.value);
      break;
    case 33:
      VariantArithmetic.divide2(position, operandA, operandB, context.value);
      break;
    }
  }

  /**
   * Attempts to resolve the expression tree by subnodes, then return the type
   * code of the node.
   * @param attribute Attribute
   * @param expected int
   * @return Ast
   */
  Ast resolve(Attribute attribute, int expected) {
    // Left resolves in the current slot and right in a pushed one. A second push holds the result
    // type, so peek(0) is the result, peek(1) the right and peek(2) the left until pop(2).
    left = left.resolve(attribute, -6);
    right = right.resolve(attribute.push(), -6);

    boolean rc = false;

    TypeInfo resultType = attribute.push().peek(0);
    TypeInfo hRight = attribute.peek(1);
    TypeInfo hLeft = attribute.peek(2);

    // Operands of category -1 are typed from the other side first; mixed non-numeric operands are
    // accepted only for addition and subtraction.
    if (hLeft.category == -1 || hRight.category == -1) {
      rc = resolveOperands(attribute, hLeft, hRight, resultType);
    }
    else if (hLeft.isNumeric() && hRight.isNumeric()) {
      rc = resolveNumeric(hLeft, hRight, resultType);
    }
    else {
      if (opcode == 30) {
        rc = resolveTemporalPair(hLeft, hRight, resultType);
      }
      else if (opcode == 31) {
        rc = resolveTemporal(hLeft, hRight, resultType);
      }
    }

    if (!rc) {
      QueryError.badOperandType(position, opcode, hLeft, hRight);
    }

    attribute.pop(2);

// change operators/types to string if type is string.
    if (resultType.type == 16)	{
      Ast result = attribute.builder.concat(position, left, right);
      result.resolve(attribute, expected);
      return result;
    }

    resultType.mergeFlags(hLeft);
    resultType.mergeFlags(hRight);
    attribute.result.copyFrom(resultType);


    return this;
  }

  /**
   * helper method for resolve
   * Handles all numeric data types.
   * @param hLeft TypeInfo
   * @param hRight TypeInfo
   * @param result TypeInfo
   * @return boolean
   */
  private boolean resolveNumeric(TypeInfo hLeft, TypeInfo hRight, TypeInfo result) {
    // When both operands are category -3, the wider dataType is kept. Scale is the larger scale
    // for + and -, the sum for *, and fixed at 15 for /. For example, scales 2 and 3 give 3 for +
    // and 5 for *.
    if (hLeft.category == -3 &&
        hRight.category == -3) {
      result.category = -3;
      result.type = Math.max(hLeft.type, hRight.type);
      switch(opcode) {
        case 30:
        case 31:
          result.length = Math.max(hLeft.length, hRight.length);
          break;
        case 32:
          result.length = hLeft.length + hRight.length;
          break;
        case 33:
          result.length = 15;
          break;
      }
    }
    else {
      // Any other numeric pair gives dataType 6 only when both sides are 6, otherwise 7, always
      // with scale 0.
      result.type = (hLeft.type == 6 && hRight.type == 6) ?
        6 : 7;
      result.category = -4;
      result.length = 0;
    }
    return true;
  }

  /**
   * helper method for resolve
   * Handles the temporal data types.
   * @param hLeft TypeInfo
   * @param hRight TypeInfo
   * @param result TypeInfo
   * @return boolean
   */
  private boolean resolveTemporal(TypeInfo hLeft, TypeInfo hRight, TypeInfo result) {
    // Handles subtraction. Two values of the same temporal type give a number: dataType 10 with
    // scale 6 for type 15, otherwise 5 with scale 0. A temporal minus a category -3 value keeps
    // the temporal type.
    temporal = true; // flag for evaluate()
    if (hLeft.category == -5 && hLeft.type == hRight.type) {
      result.category = -3;
      if (hLeft.type == 15) {
        result.type = 10;
        result.length = 6;
      }
      else {
        result.type = 5;
        result.length = 0;
      }
      return true;
    }
    else if (hLeft.category == -5 && hRight.category == -3) {
      result.category = -5;
      result.type = hLeft.type;
      result.length = 0;
      return true;
    }
    return false;
  }

  /**
   * helper for resolve
   * Handles Addition where one is temporal and the other is numeric, or both are text
   * @param hLeft TypeInfo
   * @param hRight TypeInfo
   * @param result TypeInfo
   * @return boolean
   */
  private boolean resolveTemporalPair(TypeInfo hLeft, TypeInfo hRight, TypeInfo result) {
    // Addition accepts the temporal side in either order. Two strings give a string result, which
    // resolve then turns into a concatenation.
    temporal = true; // flag for evaluate()
    if (hLeft.category == -5 && hRight.category == -3) {
      result.category = -5;
      result.type = hLeft.type;
      result.length = 0;
      return true;
    }
    else if (hLeft.category == -3 &&
             hRight.category == -5) {
      result.category = -5;
      result.type = hRight.type;
      result.length = 0;
      return true;
    }
    else if(hLeft.category == 16 && hRight.category == 16) {
      result.category = 16;
      result.length = 0;
      result.type = 16;
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * helper method for resolve
   * @param attribute Attribute
   * @param hLeft TypeInfo
   * @param hRight TypeInfo
   * @param result TypeInfo
   * @return boolean
   */
  private boolean resolveOperands(Attribute attribute, TypeInfo hLeft, TypeInfo hRight,
                                  TypeInfo result) {
    // Both sides category -1: each is resolved expecting -4 and the result is dataType 2, category
    // -3. One side -1: it takes its type from the other side. Any combination not listed returns
    // false and is reported as a type mismatch.
    if (hLeft.category == -1 &&
        hRight.category == -1) {
      left = left.resolve(attribute, -4);
      right = right.resolve(attribute, -4);
      result.type = 2;
      result.category = -3;
      return true;
    }
    else if (hLeft.category == -1) {
      if (hRight.isNumeric()) {
        left = left.resolve(attribute, -4);
        result.type = hRight.type;
        result.category = hRight.category;
        result.length = hRight.length;
        return true;
      }
      else if (hRight.category == -5) {
        if (opcode == 30) {
          left = left.resolve(attribute, -3);
          temporal = true; // flag for evaluate()
          result.type = hRight.type;
          result.category = -5;
          result.length = 0;
          return true;
        }
        else if (opcode == 31) {
          // For subtraction the untyped side is given the temporal side's exact type, so the
          // result is computed as a difference of two equal temporal types.
          left = left.resolve(attribute, hRight.type);
          resolveTemporal(hRight, hRight, result);
          return true;
        }
      }
      else if (hRight.category == 16 && opcode == 30) {
        result.type = 16;
        result.category = 16;
        result.length = 0;
        return true;
      }
    }
    else if (hRight.category == -1) {
      if (hLeft.isNumeric()) {
        right = right.resolve(attribute, -4);
        result.type = hLeft.type;
        result.category = hLeft.category;
        result.length = hLeft.length;
        return true;
      }
      else if (hLeft.category == -5) {
        if (opcode == 30) {
          right = right.resolve(attribute, -3);
          temporal = true; // flag for evaluate()
          result.type = hLeft.type;
          result.category = -5;
          result.length = 0;
          return true;
        }
        else if (opcode == 31) {
          right = right.resolve(attribute, hLeft.type);
          resolveTemporal(hLeft, hLeft, result);
          return true;
        }
      }
      else if (hLeft.category == 16 && opcode == 30) {
        result.type = 16;
        result.category = 16;
        result.length = 0;
        return true;
      }
    }
    return false;
  }
}
