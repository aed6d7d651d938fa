/*
 * Maps string keys to arbitrary values through a character trie in which each node keeps its first
 * child and its next sibling, so finding a child is a linear walk along a sibling chain. put, get
 * and remove all go through getNode(String, boolean), which walks from the root one key character
 * at a time and creates missing nodes only for put. replace scans text for ${key} references and
 * walks the same nodes directly, substituting String values. The case-sensitivity flag is read on
 * every lookup, so changing it after keys are stored changes which keys can be found.
 */
package com.borland.enterprise.utilities;

/**
 * Descript: <p>Implhmentation of a quick and relatively inexpensive Trie structure.<br>
 *              A value is associated with a key. The key is typically a string.<br>
 *              Value is the datum associated with this key.
 * </p>
 *
 */
public class Trie {
    // Whether keys are matched case sensitively
    private boolean _caseSensitive = true;

    public Trie() {
    }

    /**
     * Constructor
     * @param caseSensitive - boolean value that determines if the key/value matching is CaseSensitive
     */
    public Trie(boolean caseSensitive) {
        setCaseSensitivity(caseSensitive);
    }

    public void setCaseSensitivity(boolean caseSensitive) {
        _caseSensitive = caseSensitive;
    }

    /**
     * A node holds one key character and the value for the key that ends here, which is null for
     * intermediate or removed keys. It also links to its next sibling under the same parent and to
     * its first child.
     */
    class Node {
        char c;
        Object value;
        Node sibling;
        Node child;

        public Node(char ch) {
            c = ch;
        }
    }


    /**
     * The root is returned as Object so callers can pass it back to getNode(Object, char) and
     * getValue without naming Node.
     */
    public Object getRoot() {
        return root;
    }

    /**
     * Prints one character per line in pre-order, descending into children before moving across to
     * siblings.
     */
    public void print(Node root) {
        if (root == null) return;
        System.out.println(root.c);
        print(root.child);
        print(root.sibling);

    }

    /**
     * The root is a sentinel whose own character is never compared, because lookups always start
     * at root.child.
     */
    public Node root = new Node('+');

    /**
     * Steps down one character and never creates nodes. Returns null when ch is not a child of o.
     */
    public Object getNode(Object o, char ch) {
        Object ans = getNode((Node) o, ch, false);

        return ans;
    }


    public Object getValue(Object obj) {
        Object o;
        // The root never carries a value, so "${}" in replace stays unresolved.
        if (obj == root) return null;
        Node no = (Node) obj;
        o = no.value;
        return o;
    }


    public void clear() {
        // Replacing the root discards every stored key at once.
        root = new Node('+');
    }


    /* ======================================================================= */

    public void remove(String key) {
        // Only the value is cleared and the nodes stay. Other keys sharing the prefix are
        // unaffected, and a later put reuses the path.
        Node nd = getNode(key, false);
        if (nd != null)
            nd.value = null;
    }

    public Object get(String key) {
        Object ans = null;
        Node nd = getNode(key, false);
        if (nd != null)
            ans = nd.value;
        return ans;

    }

    public Object put(String key, Object value) {
        // Precondition: key is non-null and non-empty, because getNode returns null for those and
        // the assignment below needs a node. Returns the new value, not any previous one.
        Node nd = getNode(key, true);
        nd.value = value;
        return value;


    }

    /* ======================================================================= */

    private Node getNode(String key, boolean create) {
        Node n;
        Node oldNode = root;
        // A null or empty key maps to no node, so get returns null for it.
        if (key == null || key.length() == 0) return null;
        // Lowercasing here makes put("A", ...) and get("a") meet on the same path when the trie is
        // case-insensitive.
        if (!_caseSensitive)
            key = key.toLowerCase();
        int sLen = key.length();
        for (int i = 0; i < sLen; i++) {
            n = getNode(oldNode, key.charAt(i), create);
            // Without create, the first missing character ends the lookup. With create, the inner
            // call never returns null.
            if (n == null) return null;
            oldNode = n;
        }
        // An existing node is returned even when its value is null, so get cannot tell a bare
        // prefix from a missing key.
        return oldNode;
    }


    /**
     * Scans root's child chain for c and remembers the last node visited. When creating, the new
     * node is linked at the end of the chain, or as the first child when root had none.
     */
    public Node getNode(Node root, char c, boolean create) {
        Node node = root.child;
        Node parentNode = null;
        while (node != null && node.c != c) {
            parentNode = node;
            node = node.sibling;
        }

        if (node == null && create) {
            node = new Node(c);
            if (parentNode != null) {
                parentNode.sibling = node;

            } else {
                root.child = node;
            }
        }
        return node;
    }

    public static void main(String[] args) {
        // Demo with a case-sensitive trie. "a" and "A" are separate keys, and the second put of
        // "906784" overwrites its value with "Number1". "osAgentPort" holds an Integer, which
        // replace leaves as a literal reference.
        Trie t = new Trie();
        t.put("a", "W");
        t.put("A", "Wdd");
        t.put("B", "WddB");
        t.put("H", "Wd");
        t.put("Hello", "World");
        t.put("HeMan", "SuperMan");
        t.put("besInit", "true");
        t.put("besExit", new Boolean("false"));
        t.put("besExigent status quo", "Spaced");
        t.put("besExigent-status-quo", "Hiphened");
        t.put("besEx____ig98ent.status.q_u_o", "Mixed");
        t.put("906784", "Number");
        t.put("906784", "Number1");
        t.put("9067841", "Number2");
        t.put("besInstallRoot", "c:/BES");
        t.put("9 0-6_7ad84", "AlphaNum");
        t.put("besExit^^^^^***(*fdsf", "false");
        t.put("osAgentPort", new Integer(12345));
        test(t, "a", "W", false);
        test(t, "HeMan", "SuperMan", false);
        test(t, "A", "Wdd", false);
        test(t, "B", "WddB", false);
        test(t, "Hello", "World", false);
        test(t, "osAgentPort", new Integer(12345), false);
        test(t, "BA", null, true);
        test(t, "fdsfdsBA", null, true);
        test(t, "besInit", "true", false);
        test(t, "besExit", new Boolean(false), false);
        test(t, "besInit", "true", false);
        test(t, "besExigent status quo", "Spaced", false);
        test(t, "besExigent-status-quo", "Hiphened", false);
        test(t, "besEx____ig98ent.status.q_u_o", "Mixed", false);
        test(t, "906784", "Number1", false);
        test(t, "9 0-6_7ad84", "AlphaNum", false);

        test(t, "besInit", "true", true);
        test(t, "besExit", new Boolean(false), true);


        // After removal get returns null, so the following tests with showDead true print passed.
        t.remove("HeMan");
        t.remove("906784");
        test(t, "HeMan", "SuperMan", true);
        test(t, "906784", "Number1", true);


        System.out.println(t.replace("HelloWorld${besInit}/${Hello}/,,,,,,${df"));
        System.out.println(t.replace("${HelloWorld}/helloworld${besInit}/${Hello}/,,,,,,${df"));
        System.out.println(t.replace("${Hello}/${osAgentPort}//${besExit}/${besEx____ig98ent.status.q_u_o}/,,,,,,${df"));
        System.out.println(t.replace("${besInstallRoot}/${osAgentPort}//${besExit}/${besEx____ig98ent.status.q_u_o}/,,,,,,${df"));

        System.out.println(t.replace("${....}$.{."));
        System.out.println(t.replace("${}${f}$$...."));

        System.out.println(t.replace("$"));
        System.out.println(t.replace("${"));
        System.out.println(t.replace("${}"));
        System.out.println(t.replace(""));
        System.out.println(t.replace(".....${}"));
        System.out.println(t.replace(".............${A}${a}${}"));
        System.out.println(t.replace(".............${A}${a}${}"));

         t.print((Node)t.getRoot());

    }


    /**
     * This method takes care of substituting the keys in the input string with corresponding values
     *
     * @param input string containing ${key} references
     * @return String in which the keys have been replaced by their String values
     */
    public String replace(String input) {
        // Example: with Hello mapped to "World" and besInit to "true", "x${Hello}/${besInit}"
        // becomes "xWorld/true".
        StringBuffer buffer = new StringBuffer();

        if (input == null)
            return null;

        char[] c = input.toCharArray();
        // Input shorter than four characters cannot hold "${", a one-character key and "}", so it
        // is returned unchanged.
        if (c.length < 4)
            return input;

        for (int i = 0; i < c.length; i++) {
            char n = c[i];
            if (c[i] != '$') {
                buffer.append(n);
            } else {
                // A '$' among the last three characters cannot start a complete reference and is
                // copied literally.
                if (i >= c.length - 3) {
                    buffer.append(n);
                } else if (c[i + 1] == '{') {
                    // m starts on the first key character. The walk below stops at '}', at the
                    // first character with no matching child, or at the end of input.
                    int m = i + 2;
                    if (m < c.length) {
                        StringBuffer tmp = new StringBuffer();
                        tmp.append("${");
                        Object o = this.root;

                        // Walks the trie one character per step, so "a${Hello}b" with Hello mapped
                        // to "World" gives "aWorldb". Keys are lowercased character by character
                        // when the trie is case-insensitive, as get and put do.
                        for (; m < c.length; m++) {
                            if (c[m] == '}') {
                                // A non-String value, a key with no value, or "${}" leaves the
                                // reference text unchanged. For example, "${osAgentPort}" stays
                                // literal when that key holds an Integer.
                                Object value = getValue(o);
                                if (value != null && value instanceof String)
                                    buffer.append((String) value);
                                else
                                    buffer.append(tmp.toString() + '}');
                                i = m;
                                break;
                            } else if ((o = getNode((Node) o, _caseSensitive ? c[m] : Character.toLowerCase(c[m]), false)) == null) {
                                // The unmatched character is copied along with the text read so
                                // far, and scanning resumes after it, so a reference to an unknown
                                // key passes through unchanged.
                                buffer.append(tmp.toString() + c[m]);
                                i = m;
                                break;
                            }
                            tmp.append(c[m]);
                        }
                        // Input that ends inside a reference, such as "ab${Hel", is copied
                        // unchanged.
                        if (m >= c.length) {
                            buffer.append(tmp.toString());
                            i = m;
                        }
                        continue;
                    } else
                        buffer.append("${");
                    i = m;
                } else
                    buffer.append(n);
            }
        }
        return buffer.toString();
    }

    /**
     * Prints passed when the stored value equals result, or when the key is absent and showDead
     * says absence is expected.
     */
    private static void test(Trie t, String key, Object result, boolean showDead) {
        Object o = t.get(key);

        if (o == null)
            System.out.println("Key " + key + " does not exist--------->" + (showDead ? "passed" : "failed"));
        else {
            boolean b = o.equals(result);
            System.out.println(key + "...." + o + "--------->" + (b ? "passed" : "failed"));
        }
    }

    class Entry {
        String key;
        Object val;

        public Object getValue() {
            return val;
        }

        public String getKey() {
            return key;
        }
    }


}
