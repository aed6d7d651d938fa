package com.borland.enterprise.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *  Utility methods for the manipulation of Collections
 */
public abstract class CollectionUtil {
    private CollectionUtil() {}

    /**
     *  Copies all keys from some src Map to another dest Map if it isn't already in the dest Map
     *  @param  dest    Map where the entries are to go
     *  @param  source  Map from which the entries came
     */
    public static void disjointUnion(Map dest, Map source) {
        // Entries already in dest win. A key mapped to null in dest still counts as present and is
        // not overwritten.
        for(Iterator i=source.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry)i.next();
            if(!dest.containsKey(e.getKey())) {
                dest.put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Reverses the order of the elements in the specified list.
     *
     * @param list  list whose elements to reverse.
     * @return  newly constructed collection with order of elements reversed from original.
     */
    public static LinkedList reverseList(List list) {
        // Always builds a new list and leaves the input unchanged; an empty list gives an empty
        // result.
        LinkedList reverse = new LinkedList();

        for (int i=list.size()-1; i>=0; i--) {
            reverse.add(list.get(i));
        }

        return reverse;
    }

    /**
     * Reverses the order of the elements in the specified collection and returns a
     * new iterator over this reverse collection.
     *
     * @param c  collection to iterate over.
     * @return  newly constructed iterator with order of elements reversed from original.
     */
    public static Iterator reverseIterator(Collection c) {
        // Copying into an ArrayList gives indexed access for any Collection type. The returned
        // iterator runs over a separate list, so removing through it leaves c unchanged.
        ArrayList reverse = new ArrayList(c);

        LinkedList r = new LinkedList();

        for (int i=reverse.size()-1; i>=0; i--) {
            r.add(reverse.get(i));
        }

        return r.iterator();
    }

    /**
     * Pairs each element of p1 with the first unmatched equal element of p2; unmatched
     * elements of either side are paired with null.
     */
    public static Collection pairwiseMatch(Collection p1, Collection p2, Comparator comparator) {
        // A null collection on either side is treated as empty.
        if (p1==null)
            p1 = new ArrayList();

        if (p2==null)
            p2 = new ArrayList();

        // Result order is one row per p1 element in p1 order, then the leftover p2 elements. For
        // p1 [a, b] and p2 [b, c] this gives [a, null], [b, b], [null, c].
        ArrayList result = new ArrayList();
        int size = p1.size();
        // Marks p2 elements already used, indexed by iteration position, so each joins at most one
        // pair. Both passes over p2 rely on it iterating in the same order each time.
        boolean[] matched = new boolean[p2.size()];

        for (Iterator iterator = p1.iterator(); iterator.hasNext(); ) {
            boolean matchedCurrent = false;
            Object o1 = iterator.next();

            int index = 0;

            for (Iterator iterator1 = p2.iterator(); iterator1.hasNext(); ) {
                Object o2 = iterator1.next();

                if (!matched[index]) {
                    if (GenUtil.compareObjects(o1, o2, comparator)==0) {
                        matchedCurrent = true;
                        matched[index] = true;
                        result.add(new Object[] {o1, o2});
                        break;
                    }
                }
                index++;
            }

            if (!matchedCurrent) {
                result.add(new Object[] {o1, null});
            }
        }

        int index = 0;

        for (Iterator iterator1 = p2.iterator(); iterator1.hasNext(); ) {
            Object o2 = iterator1.next();

            if (!matched[index]) {
                result.add(new Object[] {null, o2});
            }

            index++;
        }

        return result;
    }


    /**
     * Matches every collection against the one at keyColumn and builds rows holding
     * one element per collection.
     */
    public static Collection nWayMatchWithKeyColumn(Collection[] lists, int keyColumn, Comparator comparator) {
        int listLength = lists==null ? 0 : lists.length;
        Collection list0 = lists[keyColumn];

        if (list0==null) {
            list0 = new ArrayList();
        }

        int numRows = list0.size();
        ArrayList result = new ArrayList();

        for (int i=0; i<listLength; i++) {
            if (i==keyColumn) {
                continue;
            }

            Collection pairwise = pairwiseMatch(list0, lists[i], comparator);
            // Relies on pairwiseMatch returning an ArrayList whose first numRows rows follow the
            // key column's order, so row j lines up with key element j across all lists.
            ArrayList pairwiseArrayList = (ArrayList)pairwise;
            int pairSize = pairwiseArrayList.size();

            for (int j=0; j<pairSize; j++) {
                Object row[] = (Object[])pairwiseArrayList.get(j);
                Object row2[] = null;

                // Rows past numRows hold elements with no match in the key column; each gets a new
                // row with null at keyColumn. If no other list exists, the result is empty.
                if (j < numRows && j < result.size()) {
                    row2 = (Object[])result.get(j);
                }
                else {
                    row2 = new Object[listLength];
                    row2[keyColumn] = row[0];
                    result.add(row2);
                }

                row2[i] = row[1];
            }
        }

        return result;
    }

    /**
     *  Searches the byte array for the specified token, starting at offset 0,
     *  and returns the starting index of the token, or -1 if the token was not found.
     *  The search is limited to a specified number of bytes of input.
     *
     *  Set the limit parameter to -1 to search the whole array.
     */
    public static int byteArraySearch(byte[]b, byte[]token, int limit) {
        // -1 searches the whole array, and a larger limit is clamped to the array length.
        int maxidx = (limit == -1) ? b.length : limit;

        if (maxidx > b.length) {
            maxidx = b.length;
        }

        int found = -1;
        int tlen  = token.length;

        // A match must lie wholly within the first maxidx bytes. For b {1,2,3,4} and token {3,4},
        // limit 3 gives -1 and limit -1 gives 2. An empty token matches at 0.
        for( int i=0; i <= maxidx - tlen; i++ ) {
            boolean match = true;

            for( int j=0; j < tlen; j++) {
                if( b[i+j] != token[j] ) {
                    match = false;
                    break;
                }
            }
            if(match) {
                found = i;
                break;
            }
        }

        return found;
    }

}
