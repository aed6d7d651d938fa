/*
 * Checks the PX condition language: if/else with ==, != and the && and || operators, nesting, and
 * plain text passed through. It also checks that input cut off in the middle raises
 * PXParseException. Separately it checks ${...} replacement through PropertySwapper and Trie,
 * where unknown references are left as written.
 */
package com.borland.enterprise.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/** The PX condition language and ${...} substitution. */
class PXInterpreterTest {

  /**
   * References resolve from one property set through MapConditionEvaluator: ${platform} is "Unix"
   * and ${name} is "myname".
   */
  private static PXInterpreter interpreter() {
    Properties props = new Properties();
    props.setProperty("platform", "Unix");
    props.setProperty("name", "myname");
    return new PXInterpreter(new MapConditionEvaluator(new Properties[] {props}));
  }

  @Test
  void conditionsPickTheirBranch() throws Exception {
    PXInterpreter px = interpreter();
    // "Unix" == "Unix" holds, so the first branch "yes" is returned, and keyExists then reports
    // true.
    assertEquals("yes", px.parse("if (${platform} == \"Unix\") {\"yes\"} else {\"no\"}"));
    assertTrue(px.keyExists());
    assertEquals("no", px.parse("if (${platform} != \"Unix\") {\"yes\"} else {\"no\"}"));
    // && needs both sides; "myname" is not "other", so the else branch is taken.
    assertEquals("no", px.parse("if (${platform} == \"Unix\" && ${name} == \"other\") {\"yes\"} else {\"no\"}"));
    // With ||, the true second side is enough even though platform is not "NT".
    assertEquals("yes", px.parse("if (${platform} == \"NT\" || ${name} == \"myname\") {\"yes\"} else {\"no\"}"));
    // The outer condition holds, and the inner != is false because name is "myname", giving
    // "inner-else".
    assertEquals("inner-else",
        px.parse("if (${platform} == \"Unix\") { if (${name} != \"myname\") {\"inner\"} else {\"inner-else\"} } else {\"outer\"}"));
    assertEquals("plain text", px.parse("plain text"));
  }

  @Test
  void malformedExpressionIsRejected() {
    // The missing closing parenthesis must be a parse error.
    assertThrows(PXParseException.class, () -> interpreter().parse("if (${platform} == \"Unix\" {\"yes\"}"));
  }

  @Test
  void unfinishedStatementsAreRejectedAsParseErrors() {
    // Each input stops in the middle of a statement: a switch without its closing brace, an if
    // body cut short, and a lone '&' before '$'. All must fail as PXParseException rather than
    // with another exception.
    assertThrows(PXParseException.class, () -> interpreter().parse("switch (${platform}) {case \"Unix\" : \"yes\""));
    assertThrows(PXParseException.class, () -> interpreter().parse("if (${platform} == \"Unix\") { i"));
    assertThrows(PXParseException.class, () -> interpreter().parse("if (${platform} == \"Unix\" & $"));
  }

  @Test
  void propertySwapperAndTrieReplaceReferences() {
    Properties props = new Properties();
    props.setProperty("home", "/opt/app");
    // ${home} is replaced and the unknown ${missing} stays as written.
    assertEquals("/opt/app/lib and ${missing}", PropertySwapper.replace(props, "${home}/lib and ${missing}"));
    Map map = new HashMap();
    map.put("v", "2");
    assertEquals("v2", PropertySwapper.replace(map, "v${v}"));

    Trie trie = new Trie();
    trie.put("home", "/opt/app");
    assertEquals("/opt/app", trie.get("home"));
    // Only exact keys are replaced: ${hom} and ${homes} are left as they are.
    assertEquals("a/opt/appb ${hom} ${homes}", trie.replace("a${home}b ${hom} ${homes}"));
  }
}
