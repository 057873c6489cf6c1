// Stand-in for Custom NPCs' DataDisplay: an NPC's name, title and name visibility.
package noppes.npcs;

public class DataDisplay {
    public String name = "Noppes";
    public String title = "";
    public int showName = 0;
}
