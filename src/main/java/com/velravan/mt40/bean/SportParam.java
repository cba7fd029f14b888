/*
 * Serializable value holding a start_time and end_time pair and a by string, with matching getters
 * and setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class SportParam implements Serializable {
     /**
      * The fields are public as well as exposed through accessors, so other code may change them
      * directly without going through the setters.
      */
     public long start_time,end_time;
     public String by;

     /**
      * A null by prints as 'null' inside the quotes.
      */
     @Override
     public String toString() {
          return "SportParam{" +
                  "start_time=" + start_time +
                  ", end_time=" + end_time +
                  ", by='" + by + '\'' +
                  '}';
     }

     public String getBy() {
          return by;
     }

     public long getEnd_time() {
          return end_time;
     }

     public long getStart_time() {
          return start_time;
     }

     public void setBy(String by) {
          this.by = by;
     }

     public void setEnd_time(long end_time) {
          this.end_time = end_time;
     }

     public void setStart_time(long start_time) {
          this.start_time = start_time;
     }
}
