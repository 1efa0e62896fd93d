/*
 * Floor contract extended with accessors for the floor id, title and state strings.
 */
package unnamed;

public interface FloorInfo extends com.hihonor.servicecardcenter.contract.floor.IFloor {

    public String floorId();

    public String floorTitle();

    public String state();

}
