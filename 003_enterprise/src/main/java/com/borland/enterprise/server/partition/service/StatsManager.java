package com.borland.enterprise.server.partition.service;

import org.dom4j.Element;

/**
 * Public interface to a stats manager.
 */
public interface StatsManager {
    /**
     * Set the level for stats which are being gathered.
     */
    void setLevel(StatsLevel aLevel);

    /**
     * Return the level for which stats are being generated.
     */
    StatsLevel getLevel();

    /**
     * Gets a snapshot of stats in terms of a dom hierarchy.
     *
     * @return dom4j collection which corresponds to the given level of statistic requested
     */
    Element getSnapshot();

    /**
     * Type-safe level. The private constructor means only the four constants below exist, so each
     * level has exactly one instance.
     */
    public static class StatsLevel {
        private StatsLevel(int aLevel, String aName) {
            level = aLevel;
            name = aName;
        }

        /**
         * Returns the numeric level 0 to 3, not a StatsLevel.
         */
        public int valueOf() {
            return level;
        }

        public String toString() {
            return name;
        }

        /**
         * Equality compares only the numeric level, never the name.
         */
        public boolean equals(Object aObject) {
            if (aObject instanceof StatsLevel)
                return (level == ((StatsLevel)aObject).level);
            return false;
        }

        /**
         * Maps 0 to 3 onto the matching constant; any other value returns null, so callers must
         * check before use.
         */
        public static StatsLevel fromInt(int value) {
            switch (value) {
                case _STATS_NONE:
                    return STATS_NONE;

                case _STATS_MIN:
                    return STATS_MIN;

                case _STATS_MED:
                    return STATS_MED;

                case _STATS_MAX:
                    return STATS_MAX;

                default:
                    return null;
            }
        }

        //if this ever changes, this needs to change!
        private static  final  int _STATS_NONE = 0;
        private static final int _STATS_MIN = 1;
        private static final int _STATS_MED = 2;
        private static  final int _STATS_MAX = 3;
        public static final StatsLevel STATS_NONE = new StatsLevel(_STATS_NONE, "STATS_NONE");
        public static final StatsLevel STATS_MIN = new StatsLevel(_STATS_MIN, "STATS_MIN");
        public static final StatsLevel STATS_MED = new StatsLevel(_STATS_MED, "STATS_MED");
        public static final StatsLevel STATS_MAX = new StatsLevel(_STATS_MAX, "STATS_MAX");
        private int level;
        private String name;
    }


}
