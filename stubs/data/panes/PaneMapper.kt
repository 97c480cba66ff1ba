// Stand-in for the bank-link SDK's pane mapper, which the session view model only holds.
package data.panes

interface PaneMapper
