/*
 * Plain mutable holder of four strings with a no-argument constructor.
 */
package com.galvalia.criczee.model.yipeeteams;

public class FixtureDateRange {

    public String label;
    public String name;
    public String present;
    public String range;

    public FixtureDateRange() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
