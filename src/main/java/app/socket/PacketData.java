/*
 * Empty base type for ItemEntry and SummaryEntry, the two kinds of decoded packet row.
 */
package app.socket;

abstract class PacketData { }
