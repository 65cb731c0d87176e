/*
 * Returns the zone ID of a Joda DateTime, such as "UTC"; any other argument fails the cast.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFunction;

import org.joda.time.DateTime;

/** The private extract-time-zone [^DateTime dt]: the ID of dt's time zone, a String. */
public final class sync_timezone$extract_time_zone extends AFunction {
    public Object invoke(Object dt) {
        return ((DateTime) dt).getZone().getID();
    }
}
