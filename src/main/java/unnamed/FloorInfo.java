package unnamed;

/**
 * Supplies a floor's id and its title as strings.
 */
public interface FloorInfo {

    public String floorId();

    public String floorTitle();

    public String state();

}
