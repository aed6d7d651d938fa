/*
 * Describes the type of a query expression with four parts: a type code, its group (category), a
 * length kept for code 10, and a packed flags word. In the flags word, the low byte is a base
 * type, bits 8-15 are a second type, bits 24-26 are a small count field, and bits 29-31 are extra
 * marks. setLength, mergeTypeFlags and the flag tests read and write this layout. Static helpers
 * classify codes, decide compatibility and assignability, and map parsed type names to codes.
 * Expression nodes fill an instance during resolve through set, setType, copyFrom and mergeFlags.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

class DataType {

  /**
   * The groups are negative, so they cannot collide with the non-negative type codes that
   * categoryOf returns unchanged.
   */
  static final int UNKNOWN_GROUP = -1;
  static final int STRING_GROUP = -2;
  static final int NUMERIC_GROUP = -3;
  static final int DATE_GROUP = -4;
  static final int BINARY_GROUP = -5;
  static final int ANY_TYPE = -6;

  private static final int LIMIT_MIN = 30;
  private static final int LIMIT_LOW = 31;
  private static final int LIMIT_HIGH = 32;
  private static final int LIMIT_MAX = 33;

  int category;
  int type;
  int length;
  int typeFlags;

  DataType() {
  }

  DataType(int flags, int typeCode, int typeLen) {
    this.typeFlags = flags;
    this.type = typeCode;
    // Only code 10 keeps a length; every other code stores 0.
    this.length = typeCode == 10 ? typeLen : 0;
    this.category = categoryOf(typeCode);
  }

  final void copyFrom(DataType tRef) {
    this.typeFlags = tRef.typeFlags;
    this.type = tRef.type;
    this.length = tRef.length;
    this.category = tRef.category;
  }

  static final boolean hasFlagsOf(int flags) {
    return (flags & 0xc0000000) != 0;
  }

  final boolean hasFlags() {
    return (typeFlags & 0xc0000000) != 0;
  }

  final boolean hasSignBit() {
    return (typeFlags < 0);
  }

  static final boolean hasNullBit(int flags) {
    return (flags & 0x1000000) != 0;
  }

  static final boolean isComplexCode(int flags) {
    // True when the bits 24-26 field is 2 or more: 0x2000000 alone passes, but 0x1000000 (the null
    // bit) alone does not.
    return ((flags & 0x7000000) >= 33554432);
  }

  final boolean isComplex() {
    return (typeFlags & 0x7000000) >= 33554432;
  }

  final boolean hasNullBitSet() {
    return (typeFlags & 0x1000000) != 0;
  }

  static final boolean isEmptyFlags(int flags) {
    // Bits 28, 30 and 31 are ignored, so flags carrying only those bits count as empty.
    return ((flags & 0x2fffffff) == 0);
  }

  final boolean isEmpty() {
    return (typeFlags & 0x2fffffff) == 0;
  }

  final boolean matchesKind(int match) {
    // Codes 0 and 1 match any requested kind.
    if (type <= 1) {
      return true;
    }
    switch (match) {
      case BINARY_GROUP:
        return isBinaryKind(type);
      case DATE_GROUP:
        return isNumeric();
      case NUMERIC_GROUP:
        return isNumericLike();
      case STRING_GROUP:
        return isExactNumeric();
      default:
        return (type == match);
    }
  }

  final boolean isScalar() {
    return (type <= 10);
  }

  final boolean isNumeric() {
    return (2 <= type && type <= 10);
  }

  final boolean isNumericLike() {
    if (2 <= type && type <= 5) {
      return true;
    }
    if (type == 10) {
      return true;
    }
    return false;
  }

  final boolean isExactNumeric() {
    if (2 <= type && type <= 5) {
      return true;
    }
    if (type == 10) {
      // Code 10 counts as exact only when its length is 0.
      return length == 0;
    }
    return false;
  }

  static final boolean isBinaryKind(int check) {
    return (check >= 13 && check <= 15);
  }

  final boolean isBinaryType() {
    return (type == 14 || type == 15);
  }

  final boolean isBlob() {
    return (type == 13 || type == 15);
  }

  final boolean isBoolean() {
    return (type == 16);
  }

  final boolean isOrderable() {
    return (type != 12 && type != 17 && type != 11);
  }

  final boolean isVariantType() {
    return (type == 12);
  }

  /**
   * A non-numeric left operand keeps its own type. Otherwise a 6 or 7 on either side gives 7, and
   * anything else gives 10. The length is the largest among the code-10 operands: left 10 with
   * length 5 and right 10 with length 8 give 10 with length 8.
   */
  final void promoteTypes(DataType left, DataType right) {
    if (!left.isNumeric()) {
      type = left.type;
    } else if (left.type != 6 && left.type != 7 && right.type != 6 && right.type != 7) {
      type = 10;
    } else {
      type = 7;
    }
    length = 0;
    if (type == 10) {
      if (left.type == 10 && length < left.length) {
        length = left.length;
      }
      if (right.type == 10 && length < right.length) {
        length = right.length;
      }
    }
  }

  final boolean isNullType() {
    return (type <= 1);
  }

  static final int baseType(int dFlags) {
    return (dFlags & 0xff);
  }

  final int getBaseType() {
    return (typeFlags & 0xff);
  }

  final String getTypeName() {
    return Variant.typeName(type);
  }

  public String toString() {
    return getTypeName();
  }

  final void mergeFlags(DataType refType) {
    typeFlags = mergeTypeFlags(typeFlags, refType.typeFlags);
  }

  final void setLength(int len) {
    // Overwrites all flags with bit 24 plus len in the low bits. For example, len 3 gives
    // 0x1000003, so getBaseType returns 3 and hasNullBitSet is true.
    typeFlags = 16777216 + len;
  }

  /**
   * Code 1 selects the keyword path, which matches argName's code against fixed keywords (LONG and
   * BIGINT both give 5). Any other code is looked up in the switch, and anything unmatched yields
   * 0.
   */
  static int typeCodeFor(int typeCode, Identifier argName) {
    if (typeCode == 1) {
      if (argName.code == Identifier.BOOLEAN_KW.code) {
        return 11;
      }
      if (argName.code == Identifier.BYTE_KW.code) {
        return 2;
      }
      if (argName.code == Identifier.SHORT_KW.code) {
        return 3;
      }
      if (argName.code != Identifier.LONG_KW.code && argName.code != Identifier.BIGINT_KW.code) {
        if (argName.code == Identifier.BIGDECIMAL_KW.code) {
          return 10;
        }
        if (argName.code == Identifier.INPUTSTREAM_KW.code) {
          return 12;
        }
        if (argName.code == Identifier.STRING_KW.code) {
          return 16;
        }
        if (argName.code == Identifier.OBJECT_KW.code) {
          return 17;
        }
        return 0;
      }
      return 5;
    }
    switch (typeCode) {
      case 36:
      case 37:
      case 38:
      case 165:
        return 16;
      case 39:
        return 7;
      case 40:
      case 111:
        return 6;
      case 41:
      case 42:
        return 4;
      case 43:
      case 167:
        return 3;
      case 44:
      case 45:
      case 46:
        return 10;
      case 47:
        return 13;
      case 48:
        return 14;
      case 49:
        return 15;
      case 110:
        return 11;
      case 112:
      case 164:
      case 166:
        return 12;
      case 163:
        return 5;
      default:
        return 0;
    }
  }

  void setType(int typeCode) {
    type = typeCode;
    category = categoryOf(typeCode);
  }

  void setWithoutLength(int code, int flags) {
    typeFlags = flags;
    type = code;
    length = 0;
    category = categoryOf(code);
  }

  void set(int typeCode, int flags, int len) {
    typeFlags = flags;
    type = typeCode;
    length = len;
    category = categoryOf(typeCode);
  }

  /**
   * Compatible pairs always pass; otherwise the target decides which extra sources are allowed.
   * Example: from 14 to 13 fails isCompatible, because neither code is at most 10 and they are not
   * a 12/18 pair. Case 13 admits only 16 and 15, so the result is false.
   */
  static final boolean isAssignable(int from, int to) {
    if (isCompatible(from, to)) {
      return true;
    }
    boolean ok = false;
    switch (to) {
      case 11:
        ok = (from == 16 || isNumericCode(from));
        break;
      case 13:
      case 14:
        ok = (from == 16 || from == 15);
        break;
      case 15:
        ok = (from == 16 || from == 14 || from == 13);
        break;
      case 16:
        ok = (from != 12 && from != 18 && from != 17);
        break;
      default:
        if (isNumericCode(to)) {
          ok = (from == 16 || from == 11);
        }
        break;
    }
    return ok;
  }

  static final boolean isNumericCode(int code) {
    return (2 <= code && code <= 10);
  }

  /**
   * Two codes are compatible when they are equal, when either is at most 1, when both lie within
   * 2-10, or when they are 12 and 18 in either order.
   */
  static final boolean isCompatible(int a, int b) {
    if (a == b) {
      return true;
    }
    if (a > 1 && b > 1) {
      if (a <= 10 && b <= 10) {
        return true;
      }
      if (a == 12 && b == 18) {
        return true;
      }
      if (a == 18 && b == 12) {
        return true;
      }
      return false;
    }
    return true;
  }

  final boolean isCompatibleWith(DataType refInfo) {
    return (isCompatible(type, refInfo.type));
  }

  /**
   * Combines two flag words, keeping the union of bits 29-31; if a has no low bits, b's low bits
   * are taken. Trace a=0x01000003, b=0x01000005: both fields are 1 and the base types 3 and 5
   * differ, so the field rises to 2 and 5 moves to bits 8-15, giving 0x02000503. A further
   * distinct type pushes the field above 2 and the result collapses to 0x4000000. An input whose
   * field is already above 2 collapses the same way.
   */
  static final int mergeTypeFlags(int a, int b) {
    if (a == b) {
      return a;
    }
    int result = a & 0x1fffffff;
    int bValue = b & 0x1fffffff;
    if (result == 0) {
      result = bValue;
    } else if (bValue != 0 && bValue != result) {
      int t1 = result & 0x7000000;
      int t2 = bValue & 0x7000000;
      if (t1 <= 33554432 && t2 <= 33554432) {
        int base = result & 0xff;
        int baseFlags = t1 == 33554432 ? (result & 0xff00) >> 8 : -1;
        int aType = bValue & 0xff;
        int aFlags = t2 == 33554432 ? (bValue & 0xff00) >> 8 : -1;
        if (aType != base && aType != baseFlags) {
          t1 += 16777216;
          baseFlags = aType;
        }
        if (aFlags != base && aFlags != baseFlags && aFlags != -1) {
          t1 += 16777216;
          baseFlags = aFlags;
        }
        if (t1 > 33554432) {
          result = 67108864;
        } else {
          result = t1 | base | baseFlags << 8;
        }
      } else {
        result = 67108864;
      }
    }
    return ((a | b) & 0xe0000000) + result;
  }

  /**
   * Codes 2-5 and 10 form the numeric group, 6-7 the date group and 13-15 the binary group; any
   * other code is its own category.
   */
  final int categoryOf(int typeCode) {
    switch (typeCode) {
      case 2:
      case 3:
      case 4:
      case 5:
      case 10:
        return NUMERIC_GROUP;
      case 6:
      case 7:
        return DATE_GROUP;
      case 13:
      case 14:
      case 15:
        return BINARY_GROUP;
      default:
        return typeCode;
    }
  }

}
